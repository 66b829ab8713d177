/*
 * Shows on a Baidu map the stores one employee visited at one time. initGui reads the employee id
 * and time from the launching intent, asks for location permission, and centres the map on the
 * location cached by the application. initData fetches the visit records on an io thread, fills in
 * store names from the local store repository on the main thread, and adds one marker per record.
 * Tapping a marker opens an info window built from the store name and address stored in that
 * marker's extra bundle. Marker icons are kept in mBitmaps so onDestroy can recycle them.
 */
package com.braretia.android.ui.visit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.VisitApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.LocationHelper;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.visit.response.SubViistResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements PermissionCallbacks so that EasyPermissions can route grant and denial results for
 * request code 200 back to this screen.
 */
public class RecordSunLineMapActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.bmapView)
    MapView mapView;
    /**
     * Set in initGui, and used by every later map call, so it must be assigned before
     * initCurrentLocationMarker or addStoreMarker runs.
     */
    private BaiduMap mBaiduMap;
    private MyLocationData locationData;
    private BDLocation mBdLocation;
    /**
     * Holds the icons created in addStoreMarker so that onDestroy can recycle them.
     */
    private List<BitmapDescriptor> mBitmaps=new ArrayList<>();
    /**
     * Marker options collected by addStoreMarker and handed to addOverlays in one batch.
     */
    private  List<OverlayOptions> options=new ArrayList<>();
    /**
     * Starts empty in initData and is replaced only by a non-empty fetched list.
     */
    private  List<SubViistResponse> subViistResponseList;
    /**
     * Read from the intent in initGui and sent with emId to the visit query.
     */
    private long time;
    private  long emId;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_record_sun_line_map;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectRecordSunLineMapActivity(this);
    }

    @Override
    protected void onDestroy() {
        // The map view is told of destruction so it can release its map resources; the check skips
        // this when the view was never bound.
        if (EmptyUtils.isNotEmpty(mapView)){
            mapView.onDestroy();
        }
        // Recycles every marker icon before the superclass tears the activity down.
        for (int i=0;i<mBitmaps.size();i++){
            mBitmaps.get(i).recycle();
        }
        super.onDestroy();
    }

    @Override
    protected void initGui() {
        mBaiduMap=mapView.getMap();
        Intent intent = getIntent();
        // Both extras default to 0 when the intent omits them, and that 0 is sent unchanged to the
        // visit query.
        time = intent.getLongExtra("time", 0);
        emId = intent.getLongExtra("emId", 0);
        mapView.showScaleControl(false);
        mapView.showZoomControls(true);
        // The permission request runs asynchronously; the centring below does not wait for it and
        // uses the cached location instead.
        requestLocationPermission();
        BdInfo bdInfo = JtecApplication.getInstance().getBdInfo();
        // With no cached location, mBdLocation stays null and initCurrentLocationMarker only
        // enables the location layer.
        if (EmptyUtils.isNotEmpty(bdInfo)) {
            mBdLocation = bdInfo.getBdLocation();
        }
        initCurrentLocationMarker();
    }

    @Inject
    VisitApi visitApi;
    @Override
    protected void initData() {
        subViistResponseList = new ArrayList<>();
        // Runs the request on an io thread and delivers results on the main thread, because the
        // store lookups feed marker creation, which touches the map.
        visitApi.getSubVisitInfo(emId,time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SubViistResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SubViistResponse> list) {
                        // A null or empty result leaves the map with no store markers.
                        if (EmptyUtils.isNotEmpty(list)){
                            subViistResponseList = list;
                            for(int i=0;i<list.size();i++){
                                SubViistResponse subViistResponse=list.get(i);
                                if (EmptyUtils.isNotEmpty(subViistResponse)){
                                    long mipStoreId= subViistResponse.getStoreId();
                                    // The response carries only a store id, so the display name
                                    // comes from the local repository; when no local store
                                    // matches, the name stays as the response gave it.
                                    MipStore mipStoreInfoById = MipStoreRepository.getInstance().findByStoreId(mipStoreId);
                                    if (EmptyUtils.isNotEmpty(mipStoreInfoById)){
                                        subViistResponse.setStoreName(mipStoreInfoById.getName());
                                    }
                                }
                            }
                            if (EmptyUtils.isNotEmpty(list)){
                                addStoreMarker(list);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure shows a short toast, and the map keeps only the location
                        // layer.
                        ToastUtils.showShort("加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 初始化默认起始位置
     */
    private void initCurrentLocationMarker() {
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource( R.drawable.eagle_eye_navi_arrow);
        mBaiduMap.setMyLocationEnabled(true);
        // Without a cached location, no location data, zoom or centring is applied.
        if (EmptyUtils.isNotEmpty(mBdLocation)) {
            // The accuracy circle uses the fix's radius, while the heading is fixed at 100
            // degrees.
            locationData = new MyLocationData.Builder()
                    .accuracy(mBdLocation.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).longitude(mBdLocation.getLongitude())
                    .latitude(mBdLocation.getLatitude()).build();
            mBaiduMap.setMyLocationData(locationData);
            MyLocationConfiguration config = new MyLocationConfiguration(
                    MyLocationConfiguration.LocationMode.NORMAL, true, bitmapDescriptor);
            // Sets zoom 16 first without a target, and setUserMapCenter then animates to the
            // position, so the map ends at that zoom over the user.
            MapStatus mapStatus = new MapStatus.Builder()
                    .zoom(16)
                    .build();
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
            mBaiduMap.setMapStatus(mapStatusUpdate);
            mBaiduMap.setMyLocationConfiguration(config);
            setUserMapCenter(new LatLng(mBdLocation.getLatitude(), mBdLocation.getLongitude()));
        }
    }
    /**
     * 设置初始位置
     *
     * @param latlng
     */
    private void setUserMapCenter(LatLng latlng) {
        // Moves the centre over 200 ms and keeps the current zoom.
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latlng);
        mBaiduMap.animateMapStatus(msu, 200);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied and rerun the @AfterPermissionGranted(200) method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * If the permissions are already held, this does nothing; after a later grant, EasyPermissions
     * calls it again through the annotation.
     */
    @AfterPermissionGranted(200)
    private void requestLocationPermission() {
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "获取地图权限",
                    200, perms);
            return;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 200:
                // Requests a fresh location fix once access is granted; this screen's centre still
                // comes from the cached location read in initGui.
                LocationHelper.requestLocation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 200:
                // Only a permanent denial opens the settings dialog; an ordinary denial shows
                // nothing.
                if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                    new AppSettingsDialog.Builder(this, "请打开定位相关权限，否则某些功能无法使用！")
                            .setTitle("请求定位相关权限")
                            .build()
                            .show();
                }
                break;
            default:

                break;
        }
    }
    /**
     * 标注门店
     *
     * @param subViistResponseList
     */
    private void addStoreMarker(List<SubViistResponse> subViistResponseList) {
        // A null or empty list returns before any icon is created or overlay added.
        if (EmptyUtils.isEmpty(subViistResponseList)) {
            return;
        }
        List<MipStore>  mipStoreList=new ArrayList<>();
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                .fromResource( R.drawable.check_loc1);
        BitmapDescriptor bitmapDescriptor1 = BitmapDescriptorFactory
                .fromResource( R.drawable.check_loc2);
        // Both icons are recorded so onDestroy recycles them, although markers use only
        // bitmapDescriptor1.
        mBitmaps.add(bitmapDescriptor);
        mBitmaps.add(bitmapDescriptor1);
        for (int i=0;i<subViistResponseList.size();i++){
            SubViistResponse subViistResponse=subViistResponseList.get(i);
            if (EmptyUtils.isNotEmpty(subViistResponse)){
                // The bundle carries storeId, address and name to the click listener through the
                // marker's extra info.
                Bundle bundle = new Bundle();
                bundle.putLong("storeId", subViistResponse.getStoreId());
                bundle.putString("store_address", subViistResponse.getOutAddress());
                bundle.putString("store_name", subViistResponse.getStoreName());
                // LatLng takes latitude first, so outLat and outLng are passed in that order.
                LatLng ll = new LatLng(subViistResponse.getOutLat(), subViistResponse.getOutLng());
                MarkerOptions options = new MarkerOptions();
                options.position(ll);
                options.icon(bitmapDescriptor1);
                options.visible(true).extraInfo(bundle);
                this.options.add(options);
            }
        }
        // Adds every collected option in one call.
        mBaiduMap.addOverlays(this.options);
        // Each call replaces the map's single marker click listener.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Hides any open window first, so at most one info window is shown.
                mBaiduMap.hideInfoWindow();
                Bundle bundle = marker.getExtraInfo();
                bundle.getLong("storeId");
                final  String address= bundle.getString("store_address");
                final String storeName=bundle.getString("store_name");
                View view = View.inflate(RecordSunLineMapActivity.this, R.layout.market_info_window, null);
                TextView storeAddress = view.findViewById(R.id.store_address);
                // For a store named A at address B, the text is two lines: "店名:A" and "地址:B".
                storeAddress.setText("店名:"+storeName+"\n地址:"+address);
                double longitude = marker.getPosition().longitude;
                double latitude = marker.getPosition().latitude;
                LatLng ll = new LatLng(latitude, longitude);
                // 80 is the vertical offset, so the window sits above the marker icon instead of
                // covering it.
                InfoWindow infoWindow = new InfoWindow(view, ll, 80);
                mBaiduMap.showInfoWindow(infoWindow);
                // Returning true marks the click as consumed.
                return true;
            }
        });
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }
}
