/*
 * Shows a fixed point on a map and lets the user re-center it on a fresh device fix. initGui reads
 * the latitude, longitude and optional address from the launching intent, shows the address, then
 * draws the point with a custom arrow icon and centers the map on it. Tapping the location button
 * starts a location request through LocationHelper. Its listener takes only GPS, offline or
 * network fixes, saves them on the application as a BdInfo, and moves the marker and map center
 * there. onDestroy releases the map view and stops that location client if one was started.
 */
package com.braretia.android.ui.workspace.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.LocationHelper;

/**
 * 使用百度地图sdk配置的位置工具页面
 */
public class PreviewMapActivity extends BaseActivity {
    @BindView(R.id.bmapView)
    MapView mapView;
    @BindView(R.id.loc_bot_tv)
    TextView addressTv;
    private BaiduMap mBaiduMap;
    private MyLocationData locationData;
    private LocationClient locationClient;
    /**
     * Coordinates of the point to show; both are 0 when the intent carries no "lat" or "lon"
     * extra, which places the marker at 0,0.
     */
    private double lat;
    private double lon;
    private String address;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_preview_map;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initGui() {
        Intent intent = getIntent();
        lat = intent.getDoubleExtra("lat", 0);
        lon = intent.getDoubleExtra("lon", 0);
        address = intent.getStringExtra("address");
        // The address label keeps its layout text when the extra is absent or empty.
        if (EmptyUtils.isNotEmpty(address)) {
            addressTv.setText(address);
        }
        // mBaiduMap must be assigned here before initCurrentLocationMarker, which uses it without
        // a null check.
        mBaiduMap = mapView.getMap();
        mapView.showScaleControl(false);
        mapView.showZoomControls(true);
        initCurrentLocationMarker(lat, lon);
    }

    /**
     * 初始化打卡签到位置
     */
    private void initCurrentLocationMarker(double lat, double lon) {
        //定位图层显示方式
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                .fromResource(R.drawable.eagle_eye_navi_arrow);
        // The my-location layer must be enabled for the location data set below to be drawn.
        mBaiduMap.setMyLocationEnabled(true);
        // 构造定位数据
        locationData = new MyLocationData.Builder()
                .direction(100).longitude(lon).latitude(lat).build();

        //设置定位数据
        mBaiduMap.setMyLocationData(locationData);
        //配置定位图层显示方式
        MyLocationConfiguration config = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, bitmapDescriptor);
        // Sets a fixed zoom level first; the animated re-center in setUserMapCenter then changes
        // only the center and keeps this zoom.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(18).build()));

        mBaiduMap.setMyLocationConfiguration(config);
        // Uses the same lat/lon passed in, so a missing intent extra centers the map on 0,0.
        setUserMapCenter(new LatLng(lat, lon));
    }

    /**
     * 更新位置坐标
     *
     * @param point 需要更新的位置 （经纬度）
     */
    private void setUserMapCenter(LatLng point) {

        // Builds an update that changes only the map center, so zoom and other map status stay as
        // they were.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(point);
        //平滑的显示当前位置
        mBaiduMap.animateMapStatus(mapStatusUpdate, 200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null checks are needed because onDestroy can run after an early failure or before the
        // user taps locate.
        if (EmptyUtils.isNotEmpty(mapView)) {

            mapView.onDestroy();
        }
        // locationClient is null until the locate button has been tapped at least once, so the
        // stop call is skipped otherwise.
        if (EmptyUtils.isNotEmpty(locationClient)) {
            locationClient.stop();
        }
    }

    @OnClick({R.id.back_rl, R.id.map_location_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.map_location_rl:
                // Each tap replaces locationClient with the client LocationHelper returns;
                // onDestroy stops only the one stored last.
                locationClient = LocationHelper.moveLocation(new BDLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation bdLocation) {
                        Log.i("andkkkkkkkkkk", "onReceiveLocation: " + bdLocation);
                        if (EmptyUtils.isNotEmpty(bdLocation)) {
                            int locType = bdLocation.getLocType();
                            // Any other location type is ignored, so a failed fix leaves the
                            // marker, the map center and the stored BdInfo unchanged.
                            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeOffLineLocation || locType == BDLocation.TypeNetWorkLocation) {
                                BdInfo bdInfo = new BdInfo();
                                bdInfo.setBdLocation(bdLocation);
                                bdInfo.setLocation(true);
                                // Publishes the fix application-wide with the located flag set, so
                                // other screens can read the latest position.
                                JtecApplication.getInstance().setBdInfo(bdInfo);

                                // Unlike the initial marker, this one carries the fix's accuracy
                                // radius as well as its coordinates.
                                locationData = new MyLocationData.Builder()
                                        .accuracy(bdLocation.getRadius())
                                        // 此处设置开发者获取到的方向信息，顺时针0-360
                                        .direction(100).longitude(bdLocation.getLongitude())
                                        .latitude(bdLocation.getLatitude()).build();
                                if (EmptyUtils.isNotEmpty(locationData)) {
                                    mBaiduMap.setMyLocationData(locationData);
                                    setUserMapCenter(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
                                }
                            }

                        }
                    }
                });

                break;
        }
    }
}
