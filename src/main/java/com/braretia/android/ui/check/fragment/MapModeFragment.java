/*
 * Shows stores from the local examine repository as markers on a Baidu map, tracks the device
 * location, and lets the user pick one store to either open for checking or route to in the Baidu
 * Maps app. initView injects dependencies, requests location permissions, seeds the "my location"
 * layer from the application-wide cached BdInfo and starts a location client whose accepted fixes
 * refresh that cache and recenter the map. initData loads map data and, after a 200 ms timer,
 * builds colored MapStore entries on the UI thread and adds markers. Tapping a marker sets mStore,
 * which the confirm button and the route dialog both require. The bitmaps and the location client
 * are released when the view and the fragment are destroyed.
 */
package com.braretia.android.ui.check.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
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
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.repository.check.ExStoreRepository;
import com.braretia.android.db.repository.check.MipExRepository;
import com.braretia.android.logic.store.LocationLogic;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.chat.callback.ChooseWorkAppCallBack;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.check.CheckStatus;
import com.braretia.android.ui.check.LocationHelper;
import com.braretia.android.ui.check.activity.InStoreActivity;
import com.braretia.android.ui.check.bean.MapStore;
import com.braretia.android.ui.check.body.ExamineStore;
import com.braretia.android.ui.check.body.MipExamine;
import com.braretia.android.ui.check.body.StoreListBody;
import com.braretia.android.ui.visit.BaiduLineNavigation;
import com.braretia.android.util.AlertDialogUtils;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MapModeFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks, View.OnClickListener {
    /**
     * Read by getInstance; while it is null, getInstance returns a new fragment on each call.
     */
    private static MapModeFragment fragment;
    /**
     * Replaced each time the location button is tapped; stopped in both onDestroyView and
     * onDestroy, and exposed through getLocationClient.
     */
    private LocationClient locationClient;

    /**
     * Rebuilt from each accepted fix and pushed into the map's location layer.
     */
    private MyLocationData locationData;
    /**
     * Accumulates every marker option built by addStoreMarker; the whole list is passed to
     * addOverlays.
     */
    private List<OverlayOptions> options = new ArrayList<OverlayOptions>();

    /**
     * Filled in initData with one entry per map record, each carrying a color code of 0 or 2.
     */
    private List<MapStore> mapStores = new ArrayList<>();

    /**
     * Latest known fix, taken from the application cache in initView or set by mLocationListener;
     * initCurrentLocationMarker draws it only when it is present.
     */
    private BDLocation mBdLocation;
    @BindView(R.id.bmapView)
    MapView mapView;
    @BindView(R.id.map_location_rl)
    RelativeLayout mapRl;
    /**
     * Requested and checked together under request code 200.
     */
    String[] perms = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE
    };

    private BaiduMap mBaiduMap;

    @BindView(R.id.sure_choose_bt)
    Button mSureChooseBt;
    @Inject
    LocationLogic locationLogic;
    private int mType;
    private List<ExamineStore> mStores;
    /**
     * Store currently selected on the map; it stays null until a marker or the same-coordinate
     * chooser sets it, and every action method returns with a toast while it is empty.
     */
    private ExamineStore mStore;
    /**
     * Non-cancellable spinner shown while markers are built in initData.
     */
    private KProgressHUD hud;


    /**
     * Registered with LocationHelper once permissions are granted; it only records the fix and
     * does not touch the map.
     */
    private BDLocationListener mLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

            mBdLocation = bdLocation;
        }
    };
    @BindView(R.id.Line_Navigation)
    Button mLineNavigation;


    /**
     * The confirm button opens the selected store, and the navigation button opens the route-mode
     * chooser.
     */
    @OnClick({R.id.Line_Navigation, R.id.sure_choose_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_choose_bt:
                successChooseStore();
                break;
            case R.id.Line_Navigation:
                showListDialog();
                break;
        }
    }


    private void showListDialog() {
        // The tapped index picks the mode: 0 car navigation, 1 bus, 2 walking, 3 cycling.
        final String[] items = {"汽车导航", "公交车路线", "步行路线", "骑行路线"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {

                    case 0: {
                        startNavigation();
                        break;
                    }
                    case 1: {
                        startBusLine();
                        break;
                    }
                    case 2: {
                        startWalkingLine();
                        break;
                    }
                    case 3: {
                        startBikeLine();
                        break;
                    }
                }
            }
        });
        builder.show();
    }

    /**
     * Needs a selected store and an installed Baidu Maps app; otherwise it only shows a toast.
     */
    private void startBusLine() {
        if(EmptyUtils.isEmpty(mStore)){
            ToastUtils.showShort("请选择门店");
            return;
        }
        String appName = com.blankj.utilcode.util.AppUtils.getAppPackageName();
        boolean isInstalled = BaiduLineNavigation.isInstalled();
        if (isInstalled) {
            // Hands the store's name and coordinates to the external app as the destination.
            BaiduLineNavigation.invokeBusLine(getContext(), mStore.getStoreName(), mStore.getLat(), mStore.getLon());
        } else {
            ToastUtils.showShort("请安装百度地图");
        }
    }

    private void startWalkingLine() {
        if(EmptyUtils.isEmpty(mStore)){
            ToastUtils.showShort("请选择门店");
            return;
        }
        String appName = com.blankj.utilcode.util.AppUtils.getAppPackageName();
        boolean isInstalled = BaiduLineNavigation.isInstalled();
        if (isInstalled) {
            // Same checks as startBusLine; only the invoked route type differs.
            BaiduLineNavigation.invokeWalkLine(getContext(), mStore.getStoreName(), mStore.getLat(), mStore.getLon());
        } else {
            ToastUtils.showShort("请安装百度地图");
        }
    }

    private void startBikeLine() {
        if(EmptyUtils.isEmpty(mStore)){
            ToastUtils.showShort("请选择门店");
            return;
        }
        String appName = com.blankj.utilcode.util.AppUtils.getAppPackageName();
        boolean isInstalled = BaiduLineNavigation.isInstalled();
        if (isInstalled) {
            // Same checks as startBusLine; only the invoked route type differs.
            BaiduLineNavigation.invokeBikeLine(getContext(), mStore.getStoreName(), mStore.getLat(), mStore.getLon());
        } else {
            ToastUtils.showShort("请安装百度地图");
        }
    }

    /**
     * 百度地图导航
     */
    private void startNavigation() {
        if(EmptyUtils.isEmpty(mStore)){
            ToastUtils.showShort("请选择门店");
            return;
        }
        String appName = com.blankj.utilcode.util.AppUtils.getAppPackageName();
        boolean isInstalled = BaiduLineNavigation.isInstalled();    //判断是否安装了百度地图
        if (isInstalled) {              //百度导航
            // Uses the bd09ll coordinate type, a source tag built from the package name, and the
            // destination as "lat,lon", e.g. lat 31.2 and lon 121.5 give "31.2,121.5".
            BaiduLineNavigation.invokeNavi(getContext(), "bd09ll", "jtec|" + appName, mStore.getLat() + "," + mStore.getLon());
        } else {
            ToastUtils.showShort("请安装百度地图");
        }
    }

    /**
     * 选择该门店
     */
    private void successChooseStore() {
        // Builds a StoreListBody from mStore and its first linked MipExamine record, then starts
        // InStoreActivity with the body as JSON.
        ExStoreRepository instance = ExStoreRepository.getInstance();
        MipExRepository instance1 = MipExRepository.getInstance();
        // The selection check comes after the repository lookups, so the repositories are obtained
        // even when nothing is selected.
        if (EmptyUtils.isEmpty(mStore)){
            ToastUtils.showShort("请在地图中选择门店");
            return;
        }
        StoreListBody storeListBody = new StoreListBody();
        // Time and coordinates are copied only when createTime is nonzero; a store with createTime
        // 0 leaves them unset in the body.
        if(mStore.getCreateTime()!=0){
            storeListBody.setTime(DateTimeUtil.formatUnixTime(mStore.getCreateTime(), DateTimeUtil.DAY_HM_DT_FORMAT));
            storeListBody.setLat(mStore.getLat());
            storeListBody.setLogn(mStore.getLon());
        }
        // When several examine records share the store id, only the first one supplies sync
        // status, serial number, audit month and promotion flag.
        List<MipExamine> byExStoreId = instance1.findByExStoreId(mStore.getId());
        if(EmptyUtils.isNotEmpty(byExStoreId)){
            MipExamine mipExamine = byExStoreId.get(0);
            if(EmptyUtils.isNotEmpty(mipExamine)){
                storeListBody.setSyncStatus(mipExamine.getSyncStatus());
                storeListBody.setMipExId(mipExamine.getId());
                storeListBody.setSerNo(mipExamine.getSerialNo());
                storeListBody.setAuMonth(mipExamine.getAuditMonth());
                storeListBody.setPromotionStoreFlag(mipExamine.getPromotionStoreFlag());
                // The city is copied only when non-empty; otherwise the body keeps its default.
                if(EmptyUtils.isNotEmpty(mipExamine.getCity())){
                    storeListBody.setCityId(mipExamine.getCity());
                }
            }
        }
        if(EmptyUtils.isNotEmpty(mStore.getId())){
            storeListBody.setExStoreId(mStore.getId());
        }
        if(EmptyUtils.isNotEmpty(mStore.getStoreType())){
            storeListBody.setStoreType(mStore.getStoreType());
        }
        storeListBody.setName(mStore.getStoreName());
        storeListBody.setAddress(mStore .getAddress());
        Long dealerId = mStore.getDealerId();
        if(EmptyUtils.isNotEmpty(dealerId)){
            storeListBody.setDealerId(dealerId);
        }
        Intent intent = new Intent(getContext(), InStoreActivity.class);
        // InStoreActivity must read the same "content" key and parse the JSON back into a
        // StoreListBody.
        intent.putExtra("content",JSON.toJSONString(storeListBody));
        startActivity(intent);
    }

    /**
     * The tag argument does not affect the result.
     */
    public static MapModeFragment getInstance(String tag) {
        if (fragment == null) {
            return new MapModeFragment();
        }
        return fragment;
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_map_mode;
    }

    @Override
    public void initView() {
        // Fills locationLogic through the application component; it has to run before anything
        // reads that field.
        JtecApplication.getInstance().getAppComponent().injectMapModeFragment(this);
        // If permissions are granted only later, onPermissionsGranted starts location requests
        // through LocationHelper.
        requestLocationPermission();
        // mBaiduMap must be set here, because setMapPer, initCurrentLocationMarker and the
        // location callback all use it.
        mBaiduMap = mapView.getMap();
        // A fix cached by an earlier screen lets the map center on the user before a fresh fix
        // arrives.
        BdInfo bdInfo = JtecApplication.getInstance().getBdInfo();
        if (EmptyUtils.isNotEmpty(bdInfo)) {
            mBdLocation = bdInfo.getBdLocation();
        }
        setMapPer();
        initCurrentLocationMarker();
        locationClient = LocationHelper.moveLocation(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                Log.i("andkkkkkkkkkk", "onReceiveLocation: " + bdLocation);
                if (EmptyUtils.isNotEmpty(bdLocation)) {
                    int locType = bdLocation.getLocType();
                    // Only these three location type codes are accepted; any other fix leaves the
                    // cache and the map unchanged.
                    if (locType == 61 || locType == 66 || locType == 161) {
                        BdInfo bdInfo = new BdInfo();
                        bdInfo.setBdLocation(bdLocation);
                        bdInfo.setLocation(true);
                        // Storing the fix app-wide lets the next opening of this map start from
                        // it.
                        JtecApplication.getInstance().setBdInfo(bdInfo);
                        // Heading is always 100 regardless of the real bearing; accuracy comes
                        // from the fix radius.
                        locationData = new MyLocationData.Builder()
                                .accuracy(bdLocation.getRadius())
                                .direction(100)
                                .longitude(bdLocation.getLongitude())
                                .latitude(bdLocation.getLatitude())
                                .build();
                        if (EmptyUtils.isNotEmpty(locationData)) {
                            mBaiduMap.setMyLocationData(locationData);
                            // Each accepted fix recenters the map with a 200 ms animation, keeping
                            // the current zoom.
                            setUserMapCenter(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
                        }
                    }
                }
            }
        });

    }
    @Override
    public void initData() {
        mapRl.setOnClickListener(this);
        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中")
                .setSize(110, 110)
                .setCancellable(false)
                .setCornerRadius(5f);
            MipExRepository mipExRepository = MipExRepository.getInstance();
            // With no map data, the method returns before showing the spinner, so no timer runs
            // and no markers are added.
            List<MapStore> mapData = mipExRepository.findMapData();
        if (EmptyUtils.isEmpty(mapData)){
            return;
        }
            hud.show();
        // Waits 200 ms on a Timer thread, then posts to the UI thread, since map overlays and the
        // spinner must be changed on the main thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                final Activity act = getActivity();
                // A fragment detached during the delay has no activity, so nothing is posted.
                if (act == null) {
                    return;
                }
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The view was destroyed during the delay: the spinner is dismissed unless
                        // the activity is finishing, and no markers are added.
                        if (getView() == null) {
                            if (!act.isFinishing()) {
                                hud.dismiss();
                            }
                            return;
                        }
                        for (MapStore MipExamine : mapData) {
                            // Color code 2 for NO_UPDATE or VISITING and 0 for any other status;
                            // e.g. a VISITING store later gets the check_loc2 icon.
                            int color = 0;
                            int syncStatus = MipExamine.getSyncStatus();
                            switch (syncStatus) {
                                case CheckStatus.NO_UPDATE:
                                case CheckStatus.VISITING:
                                    color = 2;
                                    break;
                            }
                            // Copies id, name, address and coordinates into a new MapStore
                            // together with the computed color code.
                            mapStores.add(new MapStore(MipExamine.getId(), MipExamine.getStoreName(), color, MipExamine.getStoreAddress(), MipExamine.getLat(), MipExamine.getLog()));
                        }
                        addStoreMarker(mapStores);
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }
                });
            }
        }, 200);
    }

    /**
     * 设置中心点
     */
    private void setUserMapCenter(LatLng point) {
        // Moves only the center over 200 ms; the zoom level is not changed.
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(point);
        mBaiduMap.animateMapStatus(u, 200);
    }

    private void addStoreMarker(List<MapStore> stores) {
        // An empty list adds no overlays and installs no click listener.
        if (EmptyUtils.isEmpty(stores)) {
            return;
        }
        // Both icons are kept in mBitmaps so the destroy callbacks can recycle them.
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.check_loc1);
        BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromResource(R.drawable.check_loc2);
        mBitmaps.add(bitmap);
        mBitmaps.add(bitmap1);
        for (int i = 0; i < stores.size(); i++) {
            MapStore mipExamine = stores.get(i);
            //定义Maker坐标点
            Bundle bundle = new Bundle();
            // The bundle lets the click handler get the store id, name and address back from the
            // tapped marker.
            bundle.putLong("storeId", mipExamine.getId());
            bundle.putString("store_address", mipExamine.getStoreAddress());
            bundle.putString("store_name", mipExamine.getStoreName());
            LatLng point = new LatLng(mipExamine.getLat(), mipExamine.getLog());

            //构建MarkerOption，用于在地图上添加Marker
            MarkerOptions option = new MarkerOptions();
            option.position(point);
            int colorType = mipExamine.getColorType();
            // Code 0 uses check_loc1, code 2 uses check_loc2, and any other value sets no icon.
            switch (colorType) {
                case 0:
                    option.icon(bitmap);
                    break;
                case 2:
                    option.icon(bitmap1);
                    break;
            }
            option.visible(true).extraInfo(bundle);
            options.add(option);
        }
        ExStoreRepository exStoreRepository = ExStoreRepository.getInstance();
        // Adds every option collected so far, not only those from this call.
        mBaiduMap.addOverlays(options);
        // One listener serves all markers and replaces any listener set by an earlier call.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                // Closes any open info window before the new selection is shown.
                mBaiduMap.hideInfoWindow();
                Bundle bundle = marker.getExtraInfo();

                long storeId = bundle.getLong("storeId");
                // The store is reloaded by id from ExStoreRepository; when no record exists, the
                // click is reported as unhandled and mStore becomes empty.
                mStore = exStoreRepository.findByStoreId(storeId);
                if (EmptyUtils.isEmpty(mStore)) {
                    return false;
                }
                double lat = mStore.getLat();
                double lon = mStore.getLon();
                // 同一坐标有多个门店时让用户选择
                List<ExamineStore> byLatAndLon = exStoreRepository.findByLatAndLon(lat, lon);
                if (EmptyUtils.isNotEmpty(byLatAndLon)) {
                    if (byLatAndLon.size() > 1) {
                        List<String> dialogString = new ArrayList<>();
                        for (ExamineStore store : byLatAndLon) {
                            String storeName2 = store.getStoreName();
                            dialogString.add(storeName2);
                        }
                        AlertDialogUtils.getInstance().showAlertDialog(getContext(), "选择门店", dialogString, new ChooseWorkAppCallBack() {
                            @Override
                            public void onClickListenner(int type) {
                                // The dialog index follows the order of byLatAndLon, so picking
                                // the second name selects byLatAndLon.get(1) and shows its name
                                // and address.
                                mStore = byLatAndLon.get(type);
                                String address = mStore.getAddress();
                                String storeName = mStore.getStoreName();
                                View inflate = View.inflate(activity, R.layout.market_info_window, null);
                                TextView store_address = inflate.findViewById(R.id.store_address);
                                store_address.setText("店名:" + storeName + "\n" + "地址:" + address);
                                //获取marker的位置坐标，用于显示infowindow
                                double longitude = marker.getPosition().longitude;
                                double latitude = marker.getPosition().latitude;
                                LatLng latLng = new LatLng(latitude, longitude);
                                InfoWindow infoWindow = new InfoWindow(inflate, latLng, 80);
                                mBaiduMap.showInfoWindow(infoWindow);
                            }
                        });
                        // The info window appears only after a choice is made in the dialog.
                        return true;
                    }
                }
                // For a single store, the text comes from the marker bundle rather than from the
                // reloaded mStore.
                String store_address = bundle.getString("store_address");
                String store_name = bundle.getString("store_name");
                View inflate = View.inflate(activity, R.layout.market_info_window, null);
                TextView store_address1 = inflate.findViewById(R.id.store_address);
                store_address1.setText("店名:" + store_name + "\n" + "地址:" + store_address);

                //获取marker的位置坐标，用于显示infowindow
                double longitude = marker.getPosition().longitude;
                double latitude = marker.getPosition().latitude;
                LatLng latLng = new LatLng(latitude, longitude);
                // 80为infowindow在marker坐标的偏移量
                InfoWindow infoWindow = new InfoWindow(inflate, latLng, 80);
                mBaiduMap.showInfoWindow(infoWindow);
                // Returning true marks the click as handled.
                return true;
            }
        });
    }

    /**
     * Descriptors created by addStoreMarker; recycled in both onDestroyView and onDestroy.
     */
    private List<BitmapDescriptor> mBitmaps = new ArrayList<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (int i = 0; i < mBitmaps.size(); i++) {
            mBitmaps.get(i).recycle();
        }
        // Stops location updates when the view is torn down, so the callbacks no longer touch the
        // map.
        if (EmptyUtils.isNotEmpty(locationClient)) {
            locationClient.stop();
        }

    }

    @Override
    public void onDestroy() {
        // Releases the native map held by the bound view.
        if (EmptyUtils.isNotEmpty(mapView)) {
            mapView.onDestroy();
        }

        if (EmptyUtils.isNotEmpty(locationClient)) {
            locationClient.stop();
        }
        for (int i = 0; i < mBitmaps.size(); i++) {
            mBitmaps.get(i).recycle();
        }
        super.onDestroy();
        // Unregisters from the default EventBus after the superclass teardown.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Lets the host release the map early; does nothing when the view is not bound.
     */
    public void removeMap() {
        if (EmptyUtils.isEmpty(mapView)) {
            return;
        }
        mapView.onDestroy();
    }

    /**
     * 设置百度地图按钮
     */
    private void setMapPer() {
//不显示比例尺
        mapView.showScaleControl(false);
//显示放大缩小按钮
        mapView.showZoomControls(true);

    }

    /**
     * 定位自己位置并初始化
     */
    private void initCurrentLocationMarker() {
        // Custom arrow icon for the location layer; it is applied only when a cached fix exists.
        BitmapDescriptor mCurrentMarker =
                BitmapDescriptorFactory
                        .fromResource(R.drawable.eagle_eye_navi_arrow);

        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位自己的位置
        if (EmptyUtils.isNotEmpty(mBdLocation)) {

            // Builds the location layer data from the cached fix, using the same fixed heading as
            // live fixes.
            locationData = new MyLocationData.Builder()
                    .accuracy(mBdLocation.getRadius())
                    .direction(100)
                    .longitude(mBdLocation.getLongitude())
                    .latitude(mBdLocation.getLatitude())
                    .build();
            mBaiduMap.setMyLocationData(locationData);

            MyLocationConfiguration config = new MyLocationConfiguration
                    (MyLocationConfiguration.LocationMode.NORMAL, true, mCurrentMarker);
            // Zoom 18 is applied before centering, so the first view is close up on the user.
            MapStatus mapStatus = new MapStatus.Builder().zoom(18).build();
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.
                    newMapStatus(mapStatus);
            mBaiduMap.setMapStatus(mapStatusUpdate);
            // NORMAL mode with direction shown and the arrow icon.
            mBaiduMap.setMyLocationConfiguration(config);
            setUserMapCenter(new LatLng(mBdLocation.getLatitude(), mBdLocation.getLongitude()));
        }
    }


    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions calls onPermissionsGranted, onPermissionsDenied
        // and the @AfterPermissionGranted method for code 200.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * After all perms are granted for code 200, EasyPermissions calls this method again; it then
     * finds the permissions held and requests nothing.
     */
    @AfterPermissionGranted(200)
    private void requestLocationPermission() {
        if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
            // The request code 200 must match the code checked in the callbacks.
            EasyPermissions.requestPermissions(this, "获取地图权限", 200, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 200) {
            // Registers the record-only listener and then starts a location request.
            LocationHelper.getInstance(mLocationListener);
            LocationHelper.requestLocation();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == 200) {
            // The settings dialog is shown only for a permanent denial; a plain denial is ignored.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this, "请打开定位相关权限，否则某些功能无法使用！")
                        .setTitle("请求定位相关权限")
                        .build()
                        .show();
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.map_location_rl: {
                // The location button starts a new client; unlike the one in initView, its
                // callback updates the cache and location layer but does not recenter the map.
                locationClient = LocationHelper.moveLocation(new BDLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation bdLocation) {
                        Log.i("andkkkkkkkkkk", "onReceiveLocation: " + bdLocation);
                        if (EmptyUtils.isNotEmpty(bdLocation)) {
                            int locType = bdLocation.getLocType();
                            if (locType == 61 || locType == 66 || locType == 161) {
                                BdInfo bdInfo = new BdInfo();
                                bdInfo.setBdLocation(bdLocation);
                                bdInfo.setLocation(true);
                                JtecApplication.getInstance().setBdInfo(bdInfo);
                                locationData = new MyLocationData.Builder()
                                        .accuracy(bdLocation.getRadius())
                                        .direction(100)
                                        .longitude(bdLocation.getLongitude())
                                        .latitude(bdLocation.getLatitude())
                                        .build();
                                if (EmptyUtils.isNotEmpty(locationData)) {
                                    mBaiduMap.setMyLocationData(locationData);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns the most recently started client; it is null before initView runs.
     */
    public LocationClient getLocationClient() {
        return locationClient;
    }
}
