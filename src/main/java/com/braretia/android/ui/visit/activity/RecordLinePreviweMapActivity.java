/*
 * Shows a map of the stores visited in the records tied to a time passed in the intent, together
 * with the user's own position. initGui reads that time and a cached location, and asks for
 * location permissions; once they are granted, a location helper feeds fresh fixes into
 * mBdLocation through mLocationListener. initData draws the position marker from mBdLocation, then
 * loads the visit records on an IO thread into byTimeUploaded and draws the store markers on the
 * main thread. Tapping a marker opens an info window, and first asks the user to pick a store when
 * several share that store's coordinates. onDestroy releases the map, the marker bitmaps and the
 * location client.
 */
package com.braretia.android.ui.visit.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.visit.VisitRecord;
import com.braretia.android.db.repository.check.ExStoreRepository;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.visit.VisitRecordRepository;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.callback.ChooseWorkAppCallBack;
import com.braretia.android.ui.check.LocationHelper;
import com.braretia.android.ui.check.body.ExamineStore;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.util.AlertDialogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class RecordLinePreviweMapActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.bmapView)
    MapView mapView;
    /**
     * Latest known location. It is set from the cached BdInfo in initGui and overwritten by every
     * location callback.
     */
    private BDLocation mBdLocation;
    private BaiduMap mBaiduMap;
    /**
     * Value of the intent extra "time", or 0 when the extra is absent; it is the key used to query
     * the visit records.
     */
    private long time;
    private MyLocationData locationData;
    private LocationClient locationClient;
    /**
     * Written on an IO thread inside initData and read on the main thread once the emission
     * arrives.
     */
    private List<VisitRecord> byTimeUploaded;
    private MipStore mStore;
    /**
     * Request code 200 goes with these permissions in the request, in the annotation and in both
     * result callbacks, so all of them must stay equal.
     */
    String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE};
    //监听定位回调
    private BDLocationListener mLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only stores the fix. The map is not redrawn here, so a later fix does not move a
            // position marker that has already been drawn.
            mBdLocation = location;
        }
    };
    /**
     * Every descriptor created for store markers is kept here so onDestroy can recycle it.
     */
    private List<BitmapDescriptor> mBitmaps = new ArrayList<BitmapDescriptor>();
    /**
     * Marker options accumulate here across addStoreMarker calls, and the whole list is added to
     * the map on each call.
     */
    private List<OverlayOptions> options = new ArrayList<OverlayOptions>();

    @OnClick(R.id.back_rl)

    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed first, then the bitmaps its markers used are recycled.
        if (EmptyUtils.isNotEmpty(mapView)) {
            mapView.onDestroy();
        }
        for (int i = 0; i < mBitmaps.size(); i++) {
            mBitmaps.get(i).recycle();
        }
        if (EmptyUtils.isNotEmpty(locationClient)) {
            locationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_record_line_previwe_map;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {

        mBaiduMap = mapView.getMap();
        Intent intent = getIntent();
        // A missing extra yields 0, which is then passed unchanged to the record query.
        time = intent.getLongExtra("time", 0);
        mapView.showScaleControl(false);
        mapView.showZoomControls(true);
        //先申请定位权限，再读取已缓存的定位
        requestLocationPermission();
        // Reads the location cached by the application, so the map can be centred even before any
        // new fix arrives.
        BdInfo bdInfo = JtecApplication.getInstance().getBdInfo();
        if (EmptyUtils.isNotEmpty(bdInfo)) {
            mBdLocation = bdInfo.getBdLocation();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //授权结果交给EasyPermissions处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * EasyPermissions calls this method again once every permission with code 200 is granted.
     * Because all are then held, that second call requests nothing.
     */
    @AfterPermissionGranted(200)
    private void requestLocationPermission() {
        //判断是否已经赋予权限
        if (!EasyPermissions.hasPermissions(this, perms)) {
            //申请授权
            EasyPermissions.requestPermissions(this, "获取地图权限", 200, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Live location updates start only from this callback, after a grant made in response to
        // the request.
        if (requestCode == 200) {
            LocationHelper.getInstance(mLocationListener);
            LocationHelper.requestLocation();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only when a permission was permanently denied; a plain
        // denial leaves the screen without live location.
        if (requestCode == 200 && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this, "请打开定位相关权限，否则某些功能无法使用！").setTitle("请求定位相关权限").build().show();
        }
    }

    @Override
    protected void initData() {
        initCurrentLocationMarker();
        // The database query runs off the main thread. The emitted 1 carries no data and only
        // signals that byTimeUploaded is ready.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                byTimeUploaded = VisitRecordRepository.getIntance().findByTimeUploaded(time);
                e.onNext(1);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // An empty or null result draws no store markers and leaves only the position
                // marker.
                if (EmptyUtils.isNotEmpty(byTimeUploaded)) {
                    addStoreMarker(byTimeUploaded);
                }
            }
        });
    }

    /**
     * 设置定位图标
     */
    private void initCurrentLocationMarker() {
        BitmapDescriptor currentMarker = BitmapDescriptorFactory.fromResource(R.drawable.eagle_eye_navi_arrow);
        mBaiduMap.setMyLocationEnabled(true);
        // With no location yet, location display is still switched on, but no data, zoom or centre
        // is set, so the map stays at its default view.
        if (EmptyUtils.isNotEmpty(mBdLocation)) {
            locationData = new MyLocationData.Builder()
                    .accuracy(mBdLocation.getRadius())
                    .direction(100)
                    .longitude(mBdLocation.getLongitude())
                    .latitude(mBdLocation.getLatitude()).build();
            mBaiduMap.setMyLocationData(locationData);
            MyLocationConfiguration config = new MyLocationConfiguration(
                    MyLocationConfiguration.LocationMode.NORMAL,
                    true,
                    currentMarker);
            // Zooms to level 13 first; the animated re-centre below keeps that zoom.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory
                    .newMapStatus(new MapStatus.Builder().zoom(13).build()));
            mBaiduMap.setMyLocationConfiguration(config);

            setUserMapCenter(new LatLng(mBdLocation.getLatitude(), mBdLocation.getLongitude()));
        }
    }

    /**
     * 设置地图中心点
     */
    private void setUserMapCenter(LatLng cenpt) {
        // Builds a status update that changes only the centre point.
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(cenpt);
        // The move is animated over 200 milliseconds.
        mBaiduMap.animateMapStatus(msu, 200);
    }

    /**
     * 添加门点标记
     */
    private void addStoreMarker(List<VisitRecord> visitRecordList) {
        if (EmptyUtils.isEmpty(visitRecordList)) {
            return;
        }
        List<MipStore> mipStoreList = new ArrayList<>();
        for (VisitRecord visitRecord : visitRecordList) {
            MipStore mipStore = visitRecord.getMipStore();
            if (EmptyUtils.isEmpty(mipStore)) continue;
            mipStoreList.add(mipStore);
        }
        // Both descriptors go into mBitmaps so they can be recycled; the markers below use the
        // green one.
        BitmapDescriptor blueMarker = BitmapDescriptorFactory.fromResource(R.drawable.check_loc1);
        BitmapDescriptor greenMarker = BitmapDescriptorFactory.fromResource(R.drawable.check_loc2);
        mBitmaps.add(blueMarker);
        mBitmaps.add(greenMarker);
        VisitRecord visitRecord = null;
        for (int i = 0; i < visitRecordList.size(); i++) {
            visitRecord = visitRecordList.get(i);
            // Records without a store are skipped. Each marker sits at the record's outLat/outLng,
            // not at the store's own coordinates, and its bundle carries the store id, address and
            // name for the click handler.
            MipStore mipStore = visitRecord.getMipStore();
            if (EmptyUtils.isNotEmpty(mipStore)) {
                Bundle storeIdBundle = new Bundle();
                storeIdBundle.putLong("storeId", mipStore.getId());
                storeIdBundle.putString("store_address", mipStore.getAddress());
                storeIdBundle.putString("store_name", mipStore.getName());
                LatLng latLng = new LatLng(visitRecord.getOutLat(), visitRecord.getOutLng());

                OverlayOptions overlayOptions = new MarkerOptions()
                        .position(latLng)
                        .icon(greenMarker)
                        .visible(true)
                        .extraInfo(storeIdBundle);
                options.add(overlayOptions);
            }
        }

        final ExStoreRepository exStoreRepository = ExStoreRepository.getInstance();
        // All accumulated options are added in one call.
        mBaiduMap.addOverlays(options);

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                // Closing any open window first keeps at most one info window on the map.
                mBaiduMap.hideInfoWindow();
                Bundle bundle = marker.getExtraInfo();
                long storeId = bundle.getLong("storeId");
                // The store is fetched again by id so that its bdmX/bdmY can find the examine
                // stores at the same spot.
                mStore = MipStoreRepository.getInstance().findByStoreId(storeId);
                double bdmX = mStore.getBdmX();
                double bdmY = mStore.getBdmY();
                List<ExamineStore> byLatAndLon = exStoreRepository.findByLatAndLon(bdmX, bdmY);
                // Example: if three examine stores match, the dialog lists their three names, and
                // the chosen index picks the store whose name and address fill the window. With
                // zero or one match, the name and address from the marker's bundle are shown
                // instead.
                if (EmptyUtils.isNotEmpty(byLatAndLon) && byLatAndLon.size() > 1) {
                    List<String> chooseList = new ArrayList<>();
                    for (ExamineStore examineStore : byLatAndLon) {
                        chooseList.add(examineStore.getStoreName());
                    }
                    AlertDialogUtils.getInstance().showAlertDialog(RecordLinePreviweMapActivity.this, "选择门店", chooseList, new ChooseWorkAppCallBack() {

                        @Override
                        public void onClickListenner(int selectPosition) {
                            ExamineStore examineStore = byLatAndLon.get(selectPosition);
                            String na = examineStore.getAddress();
                            String se = examineStore.getStoreName();
                            View infoWindow = View.inflate(RecordLinePreviweMapActivity.this, R.layout.market_info_window, null);
                            TextView address = infoWindow.findViewById(R.id.store_address);
                            address.setText("店名:" + se + "\n地址:" + na);
                            double lng = marker.getPosition().longitude;
                            double lat = marker.getPosition().latitude;
                            LatLng ll = new LatLng(lat, lng);
                            // The window is anchored at the tapped marker's position and offset by
                            // 80 on the y axis so it sits above the icon.
                            InfoWindow mInfoWindow = new InfoWindow(infoWindow, ll, 80);
                            //显示InfoWindow
                            mBaiduMap.showInfoWindow(mInfoWindow);
                        }
                    });
                    // Returning true consumes the tap; in this branch the window opens only after
                    // a choice is made in the dialog.
                    return true;
                }
                String address = bundle.getString("store_address");
                String name = bundle.getString("store_name");
                View infoWindow = View.inflate(RecordLinePreviweMapActivity.this, R.layout.market_info_window, null);
                TextView store_address = infoWindow.findViewById(R.id.store_address);
                store_address.setText("店名:" + name + "\n地址:" + address);
                double lng = marker.getPosition().longitude;
                double lat = marker.getPosition().latitude;
                LatLng ll = new LatLng(lat, lng);
                InfoWindow mInfoWindow = new InfoWindow(infoWindow, ll, 80);
                //显示InfoWindow
                mBaiduMap.showInfoWindow(mInfoWindow);
                // The tap is consumed here too, so the map does not handle it any further.
                return true;
            }
        });
    }
}
