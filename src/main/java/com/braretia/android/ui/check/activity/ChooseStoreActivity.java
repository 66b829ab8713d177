/*
 * Lets the user pick a store, either from a list of locally stored examine stores or from a Baidu
 * map of store markers, and hands the choice back over EventBus before closing. The intent extra
 * "type" picks the starting mode (0 list, 1 map, default 1), and the mode toggle swaps between
 * them through switchView. List mode builds CheckSelectDto rows from ExStoreRepository, adds a
 * code from MipStoreRepository, and posts the tapped row. Map mode draws colour-coded markers,
 * keeps the last tapped store in mStore and the last settled camera in mMapStatus, and on confirm
 * posts mStore with the nearest POI as a MapStoreEvent.
 */
package com.braretia.android.ui.check.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.repository.check.ExStoreRepository;
import com.braretia.android.db.repository.check.MipExRepository;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.CheckStatus;
import com.braretia.android.ui.check.adapter.CheckSelectAdapter;
import com.braretia.android.ui.check.bean.MapStore;
import com.braretia.android.ui.check.body.ExamineStore;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.entity.CheckSelectDto;
import com.braretia.android.ui.check.entity.event.MapStoreEvent;
import com.braretia.android.ui.check.service.RenderUtils;
import com.braretia.android.ui.manager.AppManager;
import com.braretia.android.ui.visit.BaiduLineNavigation;
import com.braretia.android.ui.visit.GaoDeNavigationUtil;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks for the location request and the search field's
 * clear-button callback, which restores the full list.
 */
public class ChooseStoreActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, ClearEditText.OnClickDeleteIvListener {

    @BindView(R.id.back_rl)
    RelativeLayout mBackRl;
    @BindView(R.id.title_tv)
    TextView title;
    @BindView(R.id.lits_rl)
    RelativeLayout listRl;
    @BindView(R.id.map_rl)
    RelativeLayout mapRl;
    @BindView(R.id.check_rcv)
    RecyclerView checkRcv;
    @BindView(R.id.bmapView)
    MapView mapView;
    @BindView(R.id.Line_Navigation)
    Button mLineNavigation;
    @BindView(R.id.sure_choose_bt)
    Button mSureChooseBt;
    @BindView(R.id.location_tv)
    TextView mLocationTv;

    @BindView(R.id.empty_rl)
    RelativeLayout emptyView;
    @BindView(R.id.filter_rl)
    RelativeLayout filerRl;
    @BindView(R.id.changemode)
    TextView changemode;
    @BindView(R.id.click_rl)
    ClearEditText clickRl;
    private List<ExamineStore> mStores;
    /**
     * Rows shown by the list adapter; callers clear and refill this same instance, and replace it
     * only while it is null or empty, so an adapter built over it keeps seeing the current rows.
     */
    private List<CheckSelectDto> checkSelectDtos;
    private CheckSelectAdapter disPlayInfoAdapter;
    private LocationClient locationClient;
    private BaiduMap mBaiduMap;
    private BDLocation mBdLocation;
    private List<OverlayOptions> options = new ArrayList<>();
    private MapStatus mMapStatus;
    private PoiSearch poiSearch;
    /**
     * First POI of the latest nearby search; it is not reset, so a search with no results leaves
     * the previous value (null on the first search).
     */
    private PoiInfo poiInfo;
    private KProgressHUD hud;
    /**
     * 0 shows the list panel, 1 the map panel; the toggle in onViewClicked flips between them.
     */
    private int mType;
    /**
     * Latest result of a store-name search, read by refreshRecycleView.
     */
    private List<ExamineStore> byStoreName;
    private MipStoreRepository repository;
    /**
     * Store whose map marker was tapped last; both navigation and the posted MapStoreEvent read
     * it.
     */
    private ExamineStore mStore;
    /**
     * Requested together under request code 200, which the permission callbacks check.
     */
    String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,};

    /**
     * Empty input shows a prompt and restores the full store list; otherwise the rows are replaced
     * by the stores matching the typed name.
     */
    @OnClick(R.id.click_rl)
    public void serach() {
        String inputStoreName = clickRl.getText().toString().trim();
        if (StringUtils.isEmpty(inputStoreName)) {
            ToastUtils.showShort("请输入门店名称");
            initListRL();
            disPlayInfoAdapter.notifyDataSetChanged();
            return;
        }
        byStoreName = ExStoreRepository.getInstance().findByStoreName(inputStoreName);
        // With no match only the empty view is shown; the previous rows are left in the list.
        if (EmptyUtils.isEmpty(byStoreName)) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        } else {
            refreshRecycleView();
        }
    }

    /**
     * Rebuilds the full list after the field is cleared and shows the empty view when no store
     * exists.
     */
    @Override
    public void clickDel() {

        initListRL();
        if (EmptyUtils.isNotEmpty(checkSelectDtos)) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        disPlayInfoAdapter.notifyDataSetChanged();

    }


    @SuppressLint("NotifyDataSetChanged")
    private void refreshRecycleView() {
        if (EmptyUtils.isEmpty(checkSelectDtos)) {
            checkSelectDtos = new ArrayList<>();
        }
        checkSelectDtos.clear();

        for (int i = 0; i < byStoreName.size(); i++) {
            ExamineStore examineStore = byStoreName.get(i);
            if (EmptyUtils.isEmpty(examineStore)) {
                continue;
            }
            CheckSelectDto checkSelectDto = new CheckSelectDto();
            if (EmptyUtils.isNotEmpty(examineStore.getStoreId())) {
                MipStore mipStore = repository.findByStoreId(examineStore.getStoreId());
                if (EmptyUtils.isNotEmpty(mipStore)) {
                    checkSelectDto.setCode(mipStore.getCode());
                }
            }
            checkSelectDto.setStoreType(examineStore.getStoreType());

            // Both the ex-store id and the row id come from getId; the row id is set only when
            // that id is non-empty.
            checkSelectDto.setExStoreId(examineStore.getId());
            checkSelectDto.setAddress(examineStore.getAddress());
            checkSelectDto.setLat(examineStore.getLat());
            checkSelectDto.setLon(examineStore.getLon());
            checkSelectDto.setName(examineStore.getStoreName());
            if (EmptyUtils.isNotEmpty(examineStore.getId())) {
                checkSelectDto.setId(examineStore.getId());
            }
            checkSelectDto.setTypeName("名称:");
            checkSelectDtos.add(checkSelectDto);
        }
        disPlayInfoAdapter.notifyDataSetChanged();

        if (EmptyUtils.isEmpty(checkSelectDtos)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initGui() {
        repository = MipStoreRepository.getInstance();
        AppManager.getInstance().addCheckActivity(this);


        Intent intent = getIntent();
        // Missing extra falls back to 1, so the activity opens in map mode.
        mType = intent.getIntExtra("type", 1);
        title.setText("门店名称");
        //动态申请地图权限
        requestLocationPermission();
        mBaiduMap = mapView.getMap();
        poiSearch = PoiSearch.newInstance();
        switchView(mType);
    }

    /**
     * Shows one panel and hides the other; list mode reloads all stores, map mode needs a BdInfo
     * from the application to place the camera and wire its listeners.
     */
    private void switchView(int mType) {
        switch (mType) {
            case 0:
                listRl.setVisibility(View.VISIBLE);
                mapRl.setVisibility(View.GONE);
                changemode.setText("地图模式");
                initListRL();
                // A new adapter is attached each time list mode is shown, always over the shared
                // checkSelectDtos list.
                disPlayInfoAdapter = new CheckSelectAdapter(this, R.layout.item_choose_store, checkSelectDtos);
                checkRcv.setLayoutManager(new LinearLayoutManager(this));
                checkRcv.setAdapter(disPlayInfoAdapter);
                disPlayInfoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        //选择执行
                        CheckSelectDto data = disPlayInfoAdapter.getItem(position);
                        // The "store" type marks the posted row as a list pick for subscribers;
                        // the page then closes.
                        data.setType("store");
                        EventBus.getDefault().post(data);
                        //关闭页面
                        finish();

                    }
                });
                break;
            case 1:
                //重置地图
                emptyView.setVisibility(View.GONE);
                mapRl.setVisibility(View.VISIBLE);
                listRl.setVisibility(View.GONE);
                BdInfo bdInfo = JtecApplication.getInstance().getBdInfo();
                // Without a BdInfo the map panel is shown but setMapPer is never called, so
                // mMapStatus stays unset and confirm only shows the drag prompt.
                if (EmptyUtils.isNotEmpty(bdInfo)) {
                    mBdLocation = bdInfo.getBdLocation();

                    if (!StringUtils.equals(mBdLocation.getAddress().address, "null")) {
                        String address = mBdLocation.getAddress().address;
                    }
                    RenderUtils.renderLocation(mLocationTv);
                    changemode.setText("列表模式");
                    //设置地图的中心点以及初始化缩放级别，注意调整！
                    setMapPer();
                    //重绘定位点
                    initCurrentLocationMarker();
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void initData() {
        this.hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中")
                .setSize(110, 110)
                .setCancellable(false)
                .setCornerRadius(5f);
        clickRl.setOnClickDeleteTvListener(this);
        mStores = ExStoreRepository.getInstance().findAll();
        List<MapStore> mapData = MipExRepository.getInstance().findMapData();
        // With no map data the method returns before the progress HUD is shown.
        if (EmptyUtils.isEmpty(mapData)) {
            return;
        }
        hud.show();
        //构建地图标注
        for (MapStore mapStore : mapData) {
            int type;
            int syncStatus = mapStore.getSyncStatus();
            // Stores whose sync status is NO_UPDATE or VISITING get colour type 2 (icon
            // check_loc2); every other status gets 0 (check_loc1).
            if (syncStatus == CheckStatus.NO_UPDATE || syncStatus == CheckStatus.VISITING) {
                type = 2;
            } else {
                type = 0;
            }
            // Copies each store with its computed colour type into the mapStores field that
            // addStoreMarker receives.
            mapStores.add(new MapStore(mapStore.getId(), mapStore.getStoreName(), type, mapStore.getStoreAddress(), mapStore.getLat(), mapStore.getLog()));
        }
        addStoreMarker(mapStores);
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
    }

    /**
     * Registers the handler for the nearby search started by closeActivity; the result posts the
     * chosen store and closes the page.
     */
    private void initPoi() {
        OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                if (EmptyUtils.isNotEmpty(poiResult)) {
                    List<PoiInfo> allPoi = poiResult.getAllPoi();
                    if (EmptyUtils.isNotEmpty(allPoi)) {
                        // The search is sorted nearest first, so index 0 is the closest match.
                        poiInfo = allPoi.get(0);
                    }
                }
                if (hud != null) {
                    hud.dismiss();
                }
                // mStore is null here if no marker was tapped, and poiInfo is null if no search
                // has returned a POI yet.
                MapStoreEvent event = new MapStoreEvent(mStore, poiInfo);
                EventBus.getDefault().post(event);
                finish();
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        };
        poiSearch.setOnGetPoiSearchResultListener(poiListener);
    }


    @SuppressLint("NotifyDataSetChanged")
    private void initListRL() {
        //显示门店信息
        ExStoreRepository repository = ExStoreRepository.getInstance();
        if (EmptyUtils.isEmpty(checkSelectDtos)) {
            checkSelectDtos = new ArrayList<>();
        }
        checkSelectDtos.clear();
        List<ExamineStore> selstores = repository.findAll();
        if (EmptyUtils.isEmpty(selstores)) return;
        for (int i = 0; i < selstores.size(); i++) {
            ExamineStore examineStore = selstores.get(i);
            if (EmptyUtils.isEmpty(examineStore)) {
                continue;
            }
            CheckSelectDto checkSelectDto = new CheckSelectDto();
            if (EmptyUtils.isNotEmpty(examineStore.getStoreId())) {
                // The local ExStoreRepository variable hides the field, so this. is needed to
                // reach the MipStoreRepository.
                MipStore mipStore = this.repository.findByStoreId(examineStore.getStoreId());
                if (EmptyUtils.isNotEmpty(mipStore)) {
                    checkSelectDto.setCode(mipStore.getCode());
                }
            }

            checkSelectDto.setStoreType(examineStore.getStoreType());

            checkSelectDto.setExStoreId(examineStore.getId());
            checkSelectDto.setAddress(examineStore.getAddress());
            checkSelectDto.setLat(examineStore.getLat());
            checkSelectDto.setLon(examineStore.getLon());
            checkSelectDto.setName(examineStore.getStoreName());

            if (EmptyUtils.isNotEmpty(examineStore.getId())) {
                checkSelectDto.setId(examineStore.getId());
            }
            checkSelectDto.setTypeName("名称:");
            checkSelectDtos.add(checkSelectDto);
        }

    }


    private List<MapStore> mapStores = new ArrayList<>();
    /**
     * Icon descriptors created for markers, recycled in onDestroy.
     */
    private List<BitmapDescriptor> mBitmaps = new ArrayList<>();

    /**
     * Adds one marker per store, carrying its id, name and address in a Bundle, and installs the
     * click handler that selects a store and opens its info window.
     */
    private void addStoreMarker(List<MapStore> stores) {
        if (EmptyUtils.isEmpty(stores)) return;
        BitmapDescriptor bitmap1 = BitmapDescriptorFactory
                .fromResource(R.drawable.check_loc1);
        BitmapDescriptor bitmap2 = BitmapDescriptorFactory
                .fromResource(R.drawable.check_loc2);
        // Each call creates and records two new descriptors.
        mBitmaps.add(bitmap1);
        mBitmaps.add(bitmap2);
        for (int i = 0; i < stores.size(); i++) {
            MapStore mapStore = stores.get(i);
            Bundle bundle = new Bundle();
            //用Bundle传需要显示的信息
            bundle.putLong("storeId", mapStore.getId());
            bundle.putString("store_address", mapStore.getStoreAddress());
            bundle.putString("store_name", mapStore.getStoreName());
            LatLng llCircle = new LatLng(mapStore.getLat(), mapStore.getLog());

            MarkerOptions ooA = new MarkerOptions();
            ooA.position(llCircle);
            int colorType = mapStore.getColorType();
            // Only colour types 0 and 2 set an icon; any other value leaves the marker options
            // without one.
            switch (colorType) {
                case 0:
                    ooA.icon(bitmap1);
                    break;
                case 2:
                    ooA.icon(bitmap2);
                    break;
                default:
                    break;
            }
            ooA.visible(true)
                    .extraInfo(bundle);
            // options is a field, so addOverlays receives every option collected so far.
            options.add(ooA);
        }
        mBaiduMap.addOverlays(options);
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Closes any open window so only the tapped store's window is shown.
                mBaiduMap.hideInfoWindow();
                Bundle extraInfo = marker.getExtraInfo();
                long storeId = extraInfo.getLong("storeId");
                // Looks up the full store by the id stored on the marker; this is what navigation
                // and confirm use.
                mStore = ExStoreRepository.getInstance().findByStoreId(storeId);
                String store_address = extraInfo.getString("store_address");
                String store_name = extraInfo.getString("store_name");
                View infoWindowView = View.inflate(ChooseStoreActivity.this, R.layout.market_info_window, null);
                TextView storeAddress = infoWindowView.findViewById(R.id.store_address);
                storeAddress.setText("店名:" + store_name + "\n地址:" + store_address);

                //获取经纬度
                double longitude = marker.getPosition().longitude;
                double latitude = marker.getPosition().latitude;

                final LatLng latLng = new LatLng(latitude, longitude);

                //创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
                InfoWindow mInfoWindow = new InfoWindow(infoWindowView, latLng, 80);
                //显示InfoWindow
                mBaiduMap.showInfoWindow(mInfoWindow);

                // Returning true marks the marker click as handled.
                return true;
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EmptyUtils.isNotEmpty(poiSearch)) {
            poiSearch.destroy();
        }
        mapView.onDestroy();
        //清除图标内存
        for (int i = 0; i < mBitmaps.size(); i++) {
            mBitmaps.get(i).recycle();
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_choosestore;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * One handler for back, navigation, confirm and the list/map toggle.
     */
    @OnClick({R.id.back_rl, R.id.Line_Navigation, R.id.sure_choose_bt, R.id.fir_list_add_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.Line_Navigation:
                startNavigation();
                break;
            case R.id.sure_choose_bt:
                closeActivity();
                break;
            case R.id.fir_list_add_tv:
                // Flips 0 and 1; any other mType stays as it is and switchView then does nothing.
                if (mType == 0) {
                    mType = 1;
                } else {
                    if (mType == 1) {
                        mType = 0;
                    }
                }
                switchView(mType);
                break;
            default:
                break;
        }
    }

    /**
     * Needs a tapped marker; tries Baidu navigation first, then the second navigation app found by
     * its package name, otherwise asks the user to install a map app.
     */
    private void startNavigation() {
        if (EmptyUtils.isEmpty(mStore)) {
            ToastUtils.showShort("请选择门店");
            return;
        }
        String sn = AppUtils.getAppPackageName();
        if (BaiduLineNavigation.isInstalled()) {
            // Destination as "lat,lon", e.g. lat 31.2 and lon 121.4 give "31.2,121.4", passed with
            // the bd09ll coordinate type.
            String ll = mStore.getLat() + "," + mStore.getLon();
            // Key built as "jtec|" followed by this app's package name.
            String key = "jtec|" + sn;
            BaiduLineNavigation.invokeNavi(ChooseStoreActivity.this, "bd09ll", key, ll);
        } else if (GaoDeNavigationUtil.isInstallByRead("com.autonavi.minimap")) {
            GaoDeNavigationUtil.goToNaviActivity(ChooseStoreActivity.this, sn, "", mStore.getLat() + "", mStore.getLon() + "", "0", "0");
        } else {
            ToastUtils.showShort("请安装百度地图");
        }
    }


    /**
     * Needs a settled map position; searches near the map centre and leaves closing to the POI
     * result handler.
     */
    private void closeActivity() {
        if (EmptyUtils.isEmpty(mMapStatus)) {
            ToastUtils.showShort("请先拖动位置点");
            return;
        }
        if (hud != null) {
            hud.dismiss();
        }
        // Replaces the labelled HUD from initData with an unlabelled one that onGetPoiResult
        // dismisses.
        hud = KProgressHUD.create(ChooseStoreActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .setCornerRadius(5f).show();
        // Up to 20 "超市" POIs within 800 m of where the camera settled, nearest first.
        poiSearch.searchNearby(new PoiNearbySearchOption()
                .sortType(PoiSortType.distance_from_near_to_far)
                .location(mMapStatus.target)
                .keyword("超市")
                .radius(800)
                .pageCapacity(20));
    }

    private MyLocationData locationData;

    /**
     * Hides the scale bar, shows zoom buttons, records each settled camera position in mMapStatus
     * and wires the POI result handler; confirm depends on both.
     */
    private void setMapPer() {

        // 设置是否显示比例尺控件
        mapView.showScaleControl(false);
        // 设置是否显示缩放控件
        mapView.showZoomControls(true);
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Only the finished change is kept, so confirm searches around where the camera
                // came to rest.
                mMapStatus = mapStatus;
            }
        });
        initPoi();
    }

    /**
     * Turns on the location layer with the custom arrow icon and, when a location is known, zooms
     * to 17 and animates the camera onto it.
     */
    private void initCurrentLocationMarker() {
        //定义Maker坐标点
        BitmapDescriptor locationMarker = BitmapDescriptorFactory.fromResource(R.drawable.eagle_eye_navi_arrow);

        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 构造定位数据
        if (EmptyUtils.isNotEmpty(mBdLocation)) {
            // Accuracy comes from the fix radius; direction is fixed at 100.
            locationData = new MyLocationData.Builder()
                    .accuracy(mBdLocation.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).longitude(mBdLocation.getLongitude())
                    .latitude(mBdLocation.getLatitude()).build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(locationData);
            // 设置定位图层的配置（定位模式，是否允许方向信息，用户自定义定位图标）
            MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, locationMarker);
            // 设置地图图标放大的层级
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(
                    new MapStatus.Builder().zoom(17).build()));
            // 设置此定位图层的属性
            mBaiduMap.setMyLocationConfiguration(configuration);
            // 设置中心点，放大缩小的动画
            setUserMapCenter(new LatLng(mBdLocation.getLatitude(),
                    mBdLocation.getLongitude()));

        }
    }

    /**
     * 将给定的经纬度转换为地图位置(移动到地图的某个位置)
     *
     * @param lt
     */
    private void setUserMapCenter(LatLng lt) {
        // Moves the camera over 200 ms.
        MapStatusUpdate msUpdate = MapStatusUpdateFactory.newLatLng(lt); //lt是待转换坐标
        mBaiduMap.animateMapStatus(msUpdate, 200);
    }

    private BDLocationListener mLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            mBdLocation = location;
        }
    };

    /**
     * Forwarding to EasyPermissions lets it call the callbacks below and re-run the method
     * annotated for code 200.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Does nothing when all permissions are already held; EasyPermissions calls it again once
     * request 200 is fully granted.
     */
    @AfterPermissionGranted(200)
    private void requestLocationPermission() {
        //是否有定位权限
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "获取地图权限", 200, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A settings dialog appears only when some permission is permanently denied; other denials
        // are ignored.
        if (requestCode == 200) {
            if (EasyPermissions.somePermissionPermanentlyDenied(ChooseStoreActivity.this, perms)) {
                new AppSettingsDialog.Builder(ChooseStoreActivity.this, "请打开定位相关权限，否则某些功能无法使用！")
                        .setTitle("请求定位相关权限").build().show();
            }
        }
    }

}
