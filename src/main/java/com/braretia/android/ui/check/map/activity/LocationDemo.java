package com.braretia.android.ui.check.map.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.LocationHelper;
import com.braretia.android.ui.check.entity.event.MapAddressEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks a store's place on the map: it opens at the device's position, located once, and the point
 * under the map centre is looked up for its address when the map stops moving; confirming posts a
 * MapAddressEvent (point, name, address).
 */
public class LocationDemo extends BaseActivity {

    private MapView mapView;
    private BaiduMap baiduMap;
    private TextView addressTv;
    private EditText nameEt;
    private GeoCoder geoCoder;
    private LatLng latLng;
    private String address;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_location_demo;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void initGui() {
        mapView = (MapView) findViewById(R.id.bmapView);
        addressTv = (TextView) findViewById(R.id.location_address_tv);
        nameEt = (EditText) findViewById(R.id.location_name_et);
        findViewById(R.id.back_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.sure_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure();
            }
        });
        baiduMap = mapView.getMap();
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (EmptyUtils.isEmpty(result)) {
                    return;
                }
                address = result.getAddress();
                addressTv.setText(address);
            }
        });
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus status) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus status, int reason) {
            }

            @Override
            public void onMapStatusChange(MapStatus status) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                lookUp(status.target);
            }
        });
    }

    @Override
    protected void initData() {
        // Locates once: the first GPS, network or offline fix centres the map and its address is looked up.
        LocationHelper.moveLocation(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (EmptyUtils.isEmpty(location) || (location.getLocType() != BDLocation.TypeGpsLocation
                        && location.getLocType() != BDLocation.TypeNetWorkLocation
                        && location.getLocType() != BDLocation.TypeOffLineLocation)) {
                    return;
                }
                LocationHelper.stopLocation();
                LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
                baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(
                        new MapStatus.Builder().target(here).zoom(18).build()));
                lookUp(here);
            }
        });
    }

    private void lookUp(LatLng target) {
        if (target == null) {
            return;
        }
        latLng = target;
        address = null;
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(target));
    }

    private void sure() {
        if (latLng == null || StringUtils.isEmpty(address)) {
            ToastUtils.showShort("请在地图中选择位置");
            return;
        }
        String name = nameEt.getText().toString().trim();
        MapAddressEvent event = new MapAddressEvent();
        event.setLatLng(latLng);
        event.setAddress(address);
        event.setStore(StringUtils.isEmpty(name) ? address : name);
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    protected void onDestroy() {
        LocationHelper.stopLocation();
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }
}
