/*
 * Shows locally stored stores as markers on a Baidu map and lets the user pick one. After a pick,
 * the user can either open route planning in the external Baidu Map app or put the store online
 * and open AssistVisitActivity. initView requests location permissions, injects storeLogic, seeds
 * the user's position from the application-wide BdInfo and starts location updates. initData reads
 * every MipStore from MipStoreRepository and adds markers. A marker tap sets mMipStore, which the
 * confirm button and each route option require. Accepted location fixes go both to the map's
 * my-location layer and back into the application's BdInfo.
 */
package com.braretia.android.ui.check.fragment;

import android.Manifest;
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
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.logic.store.StoreLogic;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.chat.callback.ChooseWorkAppCallBack;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.check.LocationHelper;
import com.braretia.android.ui.check.activity.AssistVisitActivity;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.visit.BaiduLineNavigation;
import com.braretia.android.util.AlertDialogUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions callbacks so that location-permission results for request code 200
 * come back to this fragment.
 */
public class MapHelpFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.sure_choose_bt)
    Button mSureChooseBt;
    @BindView(R.id.Line_Navigation)
    Button mLineNavigation;
    private static MapHelpFragment fragment;
    private static String roleCode;
    public static final String FRAGMENT_NAME = "mapFragment";
    @BindView(R.id.bmapView)
    MapView mapView;
    /**
     * 地图管理
     */
    private BaiduMap mBaiduMap;
    /**
     * 用户坐标刷新
     */
    private LocationClient locationClient;
    /**
     * 用户坐标
     */
    private BDLocation mBdLocation;
    /**
     * 地图覆盖物
     */
    private List<OverlayOptions> options = new ArrayList<>();
    /**
     * 进度条
     */
    private KProgressHUD hud;
    /**
     * 地图定位启用
     */
    private MyLocationData locationData;
    /**
     * 当前点击的门店
     */
    private MipStore mMipStore;

    /**
     * Set by the application component's injectMapHelpFragment call in initView, so it is null
     * until initView has run; only successChooseStore uses it.
     */
    @Inject
    StoreLogic storeLogic;

    /**
     * Clicking this area starts a new location request and recentres the map on the fix.
     */
    @BindView(R.id.map_location_rl)
    RelativeLayout mapRl;

    public MapHelpFragment() {
    }

    /**
     * Stores role in the shared static roleCode on every call. It then returns the cached static
     * instance if one exists, otherwise a new fragment.
     */
    public static MapHelpFragment getInstance(String role) {
        roleCode = role;
        if (fragment == null) {
            return new MapHelpFragment();
        }
        return fragment;
    }

    @Override
    public void initView() {
        // Runs before anything else in initView. If every permission in perms is already held,
        // nothing is asked and no grant callback fires from here.
        requestLocationPermission();
        // Must come before any use of storeLogic.
        JtecApplication.getInstance().getAppComponent().injectMapHelpFragment(this);
        //地图相关设置
        mBaiduMap = mapView.getMap();
        /**
         * 获取当前定位点
         */
        BdInfo bdInfo = JtecApplication.getInstance().getBdInfo();
        // Takes the last fix stored application-wide so initCurrentLocationMarker can draw and
        // zoom to the user before a new fix arrives. Without stored info, mBdLocation stays unset
        // and that setup is skipped.
        if (EmptyUtils.isNotEmpty(bdInfo)) {
            mBdLocation = bdInfo.getBdLocation();
        }

        // initCurrentLocationMarker depends on both mBaiduMap and mBdLocation, so it has to run
        // after both are assigned above.
        initHud();
        setMapPer();
        initCurrentLocationMarker();
        //定位
        locationClient = LocationHelper.moveLocation(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                Log.i("andkkkkkkkkkk", "onReceiveLocation: " + bdLocation);
                if (EmptyUtils.isNotEmpty(bdLocation)) {
                    int locType = bdLocation.getLocType();
                    // Only location types 61, 66 and 161 count as a usable fix; any other type is
                    // ignored and the previous position stays on the map.
                    if (locType == 61 || locType == 66 || locType == 161) {
                        String address = bdLocation.getAddrStr() + bdLocation.getLocationDescribe();
                        BdInfo info = new BdInfo();
                        info.setBdLocation(bdLocation);
                        info.setLocation(true);
                        JtecApplication.getInstance().setBdInfo(info);
                        // Accuracy comes from the fix radius, while direction is always the fixed
                        // value 100.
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

    @Override
    public void initData() {
        // If there are no stores, no markers and no marker click listener are added, so mMipStore
        // can never be set by a tap.
        List<MipStore> allStore = MipStoreRepository.getInstance().findAll();
        if (EmptyUtils.isEmpty(allStore)) return;
        addStoreMarker(allStore);
    }

    /**
     * 添加门店覆盖物
     *
     * @param allStore
     */
    private void addStoreMarker(List<MipStore> allStore) {
        if (EmptyUtils.isEmpty(allStore)) return;

        // A single icon descriptor is shared by every marker.
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.check_loc1);
        for (int i = 0; i < allStore.size(); i++) {
            MipStore mipStore = allStore.get(i);
            // A store with either coordinate exactly 0 gets no marker. For example, bdmX 31.2 with
            // bdmY 0.0 is skipped.
            if (mipStore.getBdmX() != 0.00 && mipStore.getBdmY() != 0.00) {
                int useStatus = mipStore.getUseStatus();
                int deleteFlag = mipStore.getDeleteFlag();
                // Only stores with useStatus 1 and a deleteFlag other than 1 are drawn.
                if (useStatus == 1 && deleteFlag != 1) {
                    // The bundle carries id, name and address, so a tap on a position holding a
                    // single store can show its window without another lookup.
                    Bundle bundle = new Bundle();
                    bundle.putLong("storeId", mipStore.getId());
                    bundle.putString("store_address", mipStore.getAddress());
                    bundle.putString("store_name", mipStore.getName());
                    // bdmX is passed as latitude and bdmY as longitude; the route helpers and
                    // findByLatAndLonNotDelete receive them in the same order.
                    LatLng latLng = new LatLng(mipStore.getBdmX(), mipStore.getBdmY());
                    MarkerOptions option = new MarkerOptions().position(latLng)
                            .icon(bitmap)
                            .visible(true);
                    option.extraInfo(bundle);
                    options.add(option);
                }
            }
        }
        // options is never cleared, so the whole accumulated list is handed to addOverlays on each
        // call.
        mBaiduMap.addOverlays(options);

        //给Marker添加点击事件
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            public boolean onMarkerClick(final Marker marker) {
                // Any window from an earlier tap is closed first, so at most one window is shown.
                mBaiduMap.hideInfoWindow();
                Bundle extraInfo = marker.getExtraInfo();
                long store_id = extraInfo.getLong("storeId");
                /**
                 * 点击之后筛选门店
                 */
                mMipStore = MipStoreRepository.getInstance().findByStoreId(store_id);
                double bdmX = mMipStore.getBdmX();
                double bdmY = mMipStore.getBdmY();
                /**
                 * 查询当前经纬度一样的门店
                 */
                List<MipStore> byLatAndLonNotDelete = MipStoreRepository.getInstance().findByLatAndLonNotDelete(bdmX, bdmY);
                if (EmptyUtils.isNotEmpty(byLatAndLonNotDelete) && byLatAndLonNotDelete.size() > 1) {
                    List<String> storeNames = new ArrayList<>();
                    for (MipStore mipStore : byLatAndLonNotDelete) {
                        String name = mipStore.getName();
                        storeNames.add(name);
                    }
                    AlertDialogUtils.getInstance().showAlertDialog(getContext(), "选择门店", storeNames, new ChooseWorkAppCallBack() {
                        @Override
                        public void onClickListenner(int pos) {
                            // pos indexes storeNames, which was filled in the same order as
                            // byLatAndLonNotDelete, so both lists line up.
                            mMipStore = byLatAndLonNotDelete.get(pos);
                            String address = mMipStore.getAddress();
                            String name = mMipStore.getName();
                            View market_address = View.inflate(activity, R.layout.market_info_window, null);
                            TextView textView = market_address.findViewById(R.id.store_address);
                            textView.setText("店名" + ":" + name + "\n" + "地址" + ":" + address);
                            double longitude = marker.getPosition().longitude;
                            double latitude = marker.getPosition().latitude;
                            LatLng ll = new LatLng(latitude, longitude);
                            // The window is anchored at the tapped marker's position with a
                            // vertical offset of 80.
                            InfoWindow infoWindow = new InfoWindow(market_address, ll, 80);
                            mBaiduMap.showInfoWindow(infoWindow);
                        }
                    });
                } else {
                    /**
                     * 获取每个marker的保存的信息
                     */
                    String address = extraInfo.getString("store_address");
                    String name = extraInfo.getString("store_name");
                    View market_address = View.inflate(activity, R.layout.market_info_window, null);
                    TextView textView = market_address.findViewById(R.id.store_address);
                    textView.setText("店名" + ":" + name + "\n" + "地址" + ":" + address);
                    double longitude = marker.getPosition().longitude;
                    double latitude = marker.getPosition().latitude;
                    LatLng ll = new LatLng(latitude, longitude);
                    InfoWindow infoWindow = new InfoWindow(market_address, ll, 80);
                    mBaiduMap.showInfoWindow(infoWindow);
                }
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        if (EmptyUtils.isEmpty(mapView))
            return;
        // locationClient holds only the most recent client, from either initView or the locate
        // button, so that is the one stopped here.
        if (EmptyUtils.isNotEmpty(locationClient))
            locationClient.stop();
        mapView.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_map_mode;
    }

    /**
     * Lets callers destroy the map view outside onDestroy; it does nothing when the view is not
     * bound.
     */
    public void removeMap() {
        if (EmptyUtils.isEmpty(mapView))
            return;
        mapView.onDestroy();
    }

    /**
     * Dispatches clicks by view id; MapHelpFragment_ViewBinding wires all three views to this
     * method.
     */
    @OnClick({R.id.sure_choose_bt, R.id.Line_Navigation, R.id.map_location_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_choose_bt:
                successChooseStore();
                break;
            case R.id.Line_Navigation:
                showListDialog();
                break;
            case R.id.map_location_rl:
                // Each press starts a new location request and replaces locationClient. Unlike the
                // initView listener, this one also animates the map to the fix.
                locationClient = LocationHelper.moveLocation(new BDLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation bdLocation) {
                        Log.i("andkkkkkkkkkk", "onReceiveLocation: " + bdLocation);
                        if (EmptyUtils.isNotEmpty(bdLocation)) {
                            int locType = bdLocation.getLocType();
                            if (locType == 61 || locType == 66 || locType == 161) {
                                BdInfo info = new BdInfo();
                                info.setBdLocation(bdLocation);
                                info.setLocation(true);
                                JtecApplication.getInstance().setBdInfo(info);
                                locationData = new MyLocationData.Builder()
                                        .accuracy(bdLocation.getRadius())
                                        .direction(100)
                                        .longitude(bdLocation.getLongitude())
                                        .latitude(bdLocation.getLatitude())
                                        .build();
                                if (EmptyUtils.isNotEmpty(locationData)) {
                                    mBaiduMap.setMyLocationData(locationData);
                                }
                                // LatLng takes latitude first, the reverse of the builder calls
                                // above.
                                LatLng currentLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                                //设置中心点
                                setUserMapCenter(currentLatLng);
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * 将当前点坐标居中显示
     *
     * @param currentLatLng
     */
    private void setUserMapCenter(LatLng currentLatLng) {
        // Only the map centre changes, not the zoom; the animation runs over 200 ms.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(currentLatLng);
        mBaiduMap.animateMapStatus(mapStatusUpdate, 200);
    }

    /**
     * 显示导航列表
     */
    private void showListDialog() {
        // Item order decides pos in onClick: 0 driving navigation, 1 bus, 2 walking, 3 cycling.
        final String[] items = {"汽车导航", "公交车路线", "步行路线", "骑行路线"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int pos) {
                switch (pos) {
                    case 0:
                        startNavigation();
                        break;
                    case 1:
                        startBusLine();
                        break;
                    case 2:
                        startWalkingLine();
                        break;
                    case 3:
                        startBikeLine();
                        break;
                    default:
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * 开启公交路线规划
     */
    private void startBusLine() {
        // Each route option first requires a store picked on the map; without one, only a toast is
        // shown and nothing is launched.
        if (EmptyUtils.isEmpty(mMipStore)) {
            ToastUtils.showShort("请选择门店");
            return;
        }
        String appPackageName = AppUtils.getAppPackageName();
        // Route planning is handed to the installed Baidu Map app; if it is not installed, only a
        // toast appears.
        boolean installed = BaiduLineNavigation.isInstalled();
        if (installed) {
            // The destination is the picked store's name with bdmX and bdmY as passed to the
            // marker.
            BaiduLineNavigation.invokeBusLine(getContext(), mMipStore.getName(), mMipStore.getBdmX(), mMipStore.getBdmY());
        } else {
            ToastUtils.showShort("请安装百度地图");
        }
    }

    /**
     * 开启步行路线规划
     */
    private void startWalkingLine() {
        if (EmptyUtils.isEmpty(mMipStore)) {
            ToastUtils.showShort("请选择门店");
            return;
        }
        String appPackageName = AppUtils.getAppPackageName();
        boolean installed = BaiduLineNavigation.isInstalled();
        if (installed) {
            BaiduLineNavigation.invokeWalkLine(getContext(), mMipStore.getName(), mMipStore.getBdmX(), mMipStore.getBdmY());
        } else {
            ToastUtils.showShort("请安装百度地图");
        }
    }

    /**
     * 骑行路线规划
     */
    private void startBikeLine() {
        if (EmptyUtils.isEmpty(mMipStore)) {
            ToastUtils.showShort("请选择门店");
            return;
        }
        String appPackageName = AppUtils.getAppPackageName();
        boolean installed = BaiduLineNavigation.isInstalled();
        if (installed) {
            BaiduLineNavigation.invokeBikeLine(getContext(), mMipStore.getName(), mMipStore.getBdmX(), mMipStore.getBdmY());
        } else {
            ToastUtils.showShort("请安装百度地图");
        }
    }

    /**
     * 启动导航
     */
    private void startNavigation() {
        if (EmptyUtils.isEmpty(mMipStore)) {
            ToastUtils.showShort("请选择门店");
            return;
        }
        String appPackageName = AppUtils.getAppPackageName();
        boolean installed = BaiduLineNavigation.isInstalled();
        if (installed) {
            // Uses coordinate type bd09ll and a destination string joined with a comma. For
            // example, bdmX 31.2 and bdmY 121.5 give "31.2,121.5". The second argument prefixes
            // this app's package name.
            BaiduLineNavigation.invokeNavi(getContext(), "bd09ll", "jtec|" + appPackageName, mMipStore.getBdmX() + "," + mMipStore.getBdmY());
        } else {
            ToastUtils.showShort("请安装百度地图");
        }
    }

    /**
     * Called once from initView to build a cancellable spinner, which successChooseStore shows
     * while the store goes online.
     */
    private void initHud() {
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5)
                .setLabel("加载数据")
                .setCancellable(true);
    }

    /**
     * 选择门店上线
     */
    private void successChooseStore() {
        // mMipStore must have been set by a marker tap or the same-position chooser.
        if (EmptyUtils.isEmpty(mMipStore)) {
            ToastUtils.showShort("请在地图中选择门店");
            return;
        }
        // A HUD still showing from an earlier press is dismissed before it is shown again.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        hud.show();
        // The id is read before the asynchronous call. onFail uses this captured value, while
        // onSuccess reads mMipStore again.
        Long id = mMipStore.getId();
        //门店上线
        if (EmptyUtils.isNotEmpty(id)) {
            // The id is sent as a string; nothing happens after the HUD appears if the store has
            // no id.
            storeLogic.onLineStore(String.valueOf(id), new StoreLogic.StoreCallBack() {
                @Override
                public void onSuccess() {
                    if (EmptyUtils.isNotEmpty(hud)) {
                        hud.dismiss();
                    }
                    //查找当前数据库是否存在此门店
                    MipStore byStoreIdNotDelete = MipStoreRepository.getInstance().findByStoreIdNotDelete(id);
                    if (EmptyUtils.isNotEmpty(byStoreIdNotDelete)) {
                        Intent intent = new Intent(getContext(), AssistVisitActivity.class);
                        intent.putExtra("mipStoreId", mMipStore.getId());
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("当前门店已被作废请重新选择");
                        getActivity().finish();
                    }
                }

                @Override
                public void onFail(Throwable e) {
                    if (EmptyUtils.isNotEmpty(hud)) {
                        hud.dismiss();
                    }
                    // A failed online call still opens AssistVisitActivity with the same store id.
                    Intent intent = new Intent(getContext(), AssistVisitActivity.class);
                    intent.putExtra("mipStoreId", id);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Hides the scale bar and shows the zoom buttons.
     */
    private void setMapPer() {
        mapView.showScaleControl(false);
        mapView.showZoomControls(true);
    }

    /**
     * Always enables the my-location layer. Location data, the arrow icon, FOLLOWING mode and zoom
     * 18 are applied only when a stored fix exists; otherwise the layer waits for the first
     * accepted fix from the listener.
     */
    private void initCurrentLocationMarker() {
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.eagle_eye_navi_arrow);
        mBaiduMap.setMyLocationEnabled(true);
        if (EmptyUtils.isNotEmpty(mBdLocation)) {
            locationData = new MyLocationData.Builder()
                    .accuracy(mBdLocation.getRadius())
                    .direction(100)
                    .longitude(mBdLocation.getLongitude())
                    .latitude(mBdLocation.getLatitude())
                    .build();
            mBaiduMap.setMyLocationData(locationData);
            MyLocationConfiguration config = new MyLocationConfiguration(
                    MyLocationConfiguration.LocationMode.FOLLOWING,
                    true,
                    bitmapDescriptor
            );
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(18).build()));
            mBaiduMap.setMyLocationConfiguration(config);
        }
    }

    /**
     * 动态权限申请
     */
    String[] perms = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * EasyPermissions calls this again once every permission in perms is granted for code 200.
     * Since they are then all held, the second call does nothing.
     */
    @AfterPermissionGranted(200)
    private void requestLocationPermission() {
        if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
            EasyPermissions.requestPermissions(this, "获取地图权限", 200, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // On grant, LocationHelper is set up with mLocationListener and asked for a fix. That fix
        // only updates mBdLocation and does not redraw the map.
        if (requestCode == 200) {
            LocationHelper.getInstance(mLocationListener);
            LocationHelper.requestLocation();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == 200) {
            // Only a permanent denial opens the app-settings prompt; an ordinary denial does
            // nothing.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this, "请打开定位相关权限，否则某些功能无法使用！")
                        .setTitle("请求定位相关权限")
                        .build()
                        .show();
            }
        }
    }


    /**
     * Only records the latest fix in mBdLocation.
     */
    private BDLocationListener mLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            mBdLocation = bdLocation;
        }
    };
}
