/*
 * Shows one store visit on a Baidu map: the store's reference point, where the visit entered and
 * where it left, with names, addresses, a status, a store photo and the user's own position.
 * initGui reads a visit record id, a store id and a type flag from the Intent. It hands them, with
 * the progress hud and this activity, to VisitLocationLogic, which can then call the public
 * setters setViewData, addStoreMarker and setStoreImage. A listener registered with LocationHelper
 * keeps the location layer and currentLng current until onDestroy unregisters it. Tapping a point
 * row shows the info window addStoreMarker prepared for that point.
 */
package com.braretia.android.ui.visit.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.LocationHelper;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.StoreImage;
import com.braretia.android.ui.visit.bean.VisitLocationBody;
import com.braretia.android.ui.visit.logic.VisitLocationLogic;
import com.braretia.android.util.ImageLoaderUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import javax.inject.Inject;

public class VisitLocationActivity extends BaseActivity {
    /**
     * Supplied through setupActivityComponent; initGui gives it the ids, the hud and this activity
     * to load or parse the visit.
     */
    @Inject
    VisitLocationLogic visitLocationLogic;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.webView_back_rl)
    RelativeLayout webViewBackRl;
    @BindView(R.id.market_name)
    TextView marketName;
    @BindView(R.id.visit_detail_location)
    TextView visitDetailLocation;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.market_name_tv)
    TextView marketNameTv;
    @BindView(R.id.marker_location_tv)
    TextView markerLocationTv;
    @BindView(R.id.in_store_marker_name)
    TextView inStoreMarkerName;
    @BindView(R.id.in_store_marker_location)
    TextView inStoreMarkerLocation;
    @BindView(R.id.out_markert_name)
    TextView outMarkertName;
    @BindView(R.id.out_markert_location)
    TextView outMarkertLocation;
    @BindView(R.id.market_photo)
    ImageView photo;
    @BindView(R.id.market_rl)
    RelativeLayout marketRl;
    @BindView(R.id.in_market_rl)
    RelativeLayout inMarketRl;
    @BindView(R.id.out_market_rl)
    RelativeLayout outMarketRl;
    @BindView(R.id.market_iv)
    ImageView marketIv;
    @BindView(R.id.in_iv)
    ImageView inIv;
    @BindView(R.id.out_iv)
    ImageView outIv;
    /**
     * Built by initHud before initGui hands it to visitLocationLogic; nothing in this class shows
     * or dismisses it.
     */
    private KProgressHUD hud;//等待框
    private BaiduMap baiduMap;//百度地图
    private MapStatus.Builder builder;
    /**
     * Last position given to the location layer, built either from a live fix or from the
     * application's cached BdInfo.
     */
    private MyLocationData locationData;
    /**
     * Each window stays null until addStoreMarker gets a usable point for it; onViewClicked treats
     * null as a missing point and shows a toast instead.
     */
    private InfoWindow marketInfowindow;
    private InfoWindow inInfoWidow;
    private InfoWindow outInfoWindow;
    /**
     * Latest user position; initCurrentLocationMarker checks it right after registering the
     * listener and, if no fix has set it yet, seeds it from the cached BdInfo.
     */
    private LatLng currentLng;
    /**
     * Kept so onDestroy can unregister this exact listener instance from the shared location
     * client.
     */
    private BDLocationListener locationListener;
    /**
     * Both ids fall back to -1 when their extra is missing, and -1 makes the type 0 path skip
     * loading.
     */
    private long visit_record_id;
    private long storeId;
    /**
     * 0 means load the visit by its ids; any other value means parse the data extra string.
     */
    private int type;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_map;
    }

    @Override
    protected void setupActivityComponent(AppComponent component) {
        // Fills visitLocationLogic from the application's Dagger component.
        component.injectVisitLocationActivity(this);
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void initGui() {
        // The map handle must exist first, since initCurrentLocationMarker and every later overlay
        // or camera call go through baiduMap.
        baiduMap = mapView.getMap();
        initCurrentLocationMarker();
        // The hud is created before the intent is read because both loading paths below receive
        // it.
        initHud();
        Intent intent = getIntent();
        if (EmptyUtils.isNotEmpty(intent)) {
            visit_record_id = intent.getLongExtra("visit_record_id", -1);
            storeId = intent.getLongExtra("storeId", -1);
            type = intent.getIntExtra("type",0);
        }
        // Example: type 0 with visit_record_id 12 and storeId -1 skips initData, leaving the
        // screen with no text and no store markers; a nonzero type skips the id check and passes
        // the raw data extra, which may be null, to dealData.
        if(type==0){
            if (visit_record_id != -1 && storeId != -1) {

                visitLocationLogic.initData(visit_record_id, storeId, hud, this);
            }
        }else {
            String data = intent.getStringExtra("data");
            visitLocationLogic.dealData(data,storeId,hud,this);
        }

    }

    /**
     * 初始化当前位置标识
     */
    private void initCurrentLocationMarker() {
        // Custom arrow icon for the user's own position on the location layer.
        BitmapDescriptor descriptor = BitmapDescriptorFactory
                .fromResource(R.drawable.eagle_eye_navi_arrow);
        //开启定位图层
        baiduMap.setMyLocationEnabled(true);
        //注册定位监听
        LocationHelper.getInstance(locationListener = new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (EmptyUtils.isNotEmpty(location)) {
                    // Each fix becomes location-layer data with the fix radius as accuracy, a
                    // fixed direction of 100 and the fix coordinates.
                    locationData = new MyLocationData.Builder()
                            .accuracy(location.getRadius())
                            .direction(100)
                            .longitude(location.getLongitude())
                            .latitude(location.getLatitude())
                            .build();
                    if (EmptyUtils.isNotEmpty(locationData)) {
                        //设置应用层的定位数据（对应百度地图SDK里的MyLocationData）
                        baiduMap.setMyLocationData(locationData);
                    }
                    // currentLng is replaced on every non-null fix.
                    currentLng = new LatLng(location.getLatitude(), location.getLongitude());

                }
            }
        });
        //配置定位图层显示方式,有
        //定位模式：LocationMode：COMPASS(罗盘态，显示定位方向圈，保持定位图标在地图中心)
        //                     FOLLOWING(跟随态，保持定位图标在地图中心)
        //                     NORMAL(普通态，更新定位数据时不移动视角)
        //                     true:允许显示定位方向圈；false:不显示定位方向圈
        //                     BitmapDescriptor:自定义定位图标
        MyLocationConfiguration configuration
                = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, descriptor);
        //设置定位图层配置信息，只有先允许定位图层后设置定位图层配置信息才会生效
        baiduMap.setMyLocationConfiguration(configuration);
        // Fallback for when no fix has arrived yet: seed the position from the application's
        // cached BdInfo location, so the user arrow appears at once.
        if (EmptyUtils.isEmpty(currentLng)) {
            BdInfo bdInfo = JtecApplication.getInstance().getBdInfo();
            if (EmptyUtils.isNotEmpty(bdInfo) && EmptyUtils.isNotEmpty(bdInfo)) {
                BDLocation bdLocation = bdInfo.getBdLocation();
                if (EmptyUtils.isNotEmpty(bdLocation)) {
                    double latitude = bdLocation.getLatitude();
                    double longitude = bdLocation.getLongitude();
                    currentLng = new LatLng(latitude, longitude);
                    locationData = new MyLocationData.Builder()
                            .accuracy(bdLocation.getRadius())
                            .direction(100)
                            .longitude(bdLocation.getLongitude())
                            .latitude(bdLocation.getLatitude())
                            .build();
                    baiduMap.setMyLocationData(locationData);
                    // Zoom jumps to 19 straight away, then the camera animates to the cached point
                    // over 200 ms.
                    MapStatus mapStatus = new MapStatus.Builder()
                            .zoom(19)
                            .build();
                    baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                    MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(currentLng);
                    baiduMap.animateMapStatus(status, 200);
                }
            }
        }
        if (EmptyUtils.isNotEmpty(builder)) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
        // Location updates start only after the listener and the layer configuration are in place,
        // so the first fix is drawn with the custom icon.
        LocationHelper.startLocation();
    }

    /**
     * Copies the visit's text into the header and the three rows; the store name and address
     * appear both in the header and in the store row. A null body leaves every view unchanged.
     */
    public void setViewData(VisitLocationBody body) {
        if (EmptyUtils.isNotEmpty(body)) {
            marketName.setText(body.getMarketName());
            visitDetailLocation.setText(body.getMarkertLocation());
            status.setText(body.getStatusString());
            markerLocationTv.setText(body.getMarkertLocation());
            marketNameTv.setText(body.getMarketName());
            inStoreMarkerLocation.setText(body.getInMarkertLocation());
            inStoreMarkerName.setText(body.getInMarkertName());
            outMarkertLocation.setText(body.getOutMarketLocation());
            outMarkertName.setText(body.getOutMarketName());
        }
    }


    /**
     * Adds a red marker for the store point, which needs both the point and the body, a blue one
     * for the entry point and a green one for the exit point. Each drawn point also gets an info
     * window holding a labelled address, stored but not shown until its row is tapped. A null
     * point adds no marker and leaves its window null.
     */
    public void addStoreMarker(VisitLocationBody visitLocationBody, LatLng marketPoint, LatLng inPoint, LatLng outPoint) {
        if (EmptyUtils.isNotEmpty(marketPoint) && EmptyUtils.isNotEmpty(visitLocationBody)) {
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.check_red_loc);
            MarkerOptions markerOptions = new MarkerOptions().icon(descriptor).position(marketPoint).visible(true);
            TextView textView = new TextView(getApplicationContext());
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setTextColor(getResources().getColor(R.color.blue));
            textView.setBackgroundResource(R.drawable.visit_bt);
            textView.setText("门店位置：" + visitLocationBody.getMarkertLocation());
            // A y offset of 0 places the window at the point itself with no shift.
            marketInfowindow = new InfoWindow(textView, marketPoint, 0);
            baiduMap.addOverlay(markerOptions);
        }
        if (EmptyUtils.isNotEmpty(inPoint)) {
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.check_blue_loc);
            MarkerOptions markerOptions = new MarkerOptions().icon(descriptor).position(inPoint).visible(true);
            TextView textView = new TextView(getApplicationContext());
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setTextColor(getResources().getColor(R.color.blue));
            textView.setBackgroundResource(R.drawable.visit_bt);
            // With no body, the label keeps its prefix followed by an empty address.
            textView.setText("进店位置：" + (EmptyUtils.isNotEmpty(visitLocationBody) ? visitLocationBody.getInMarkertLocation() : ""));
            inInfoWidow = new InfoWindow(textView, inPoint, 0);
            baiduMap.addOverlay(markerOptions);
        }
        if (EmptyUtils.isNotEmpty(outPoint)) {
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.check_green_loc);
            MarkerOptions markerOptions = new MarkerOptions().icon(descriptor).position(outPoint).visible(true);
            TextView textView = new TextView(getApplicationContext());
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setTextColor(getResources().getColor(R.color.blue));
            textView.setBackgroundResource(R.drawable.visit_bt);
            textView.setText("离店位置：" + (EmptyUtils.isNotEmpty(visitLocationBody) ? visitLocationBody.getOutMarketLocation() : ""));
            outInfoWindow = new InfoWindow(textView, outPoint, 0);
            baiduMap.addOverlay(markerOptions);
        }
        // Once the map has loaded, the camera is fitted to a box holding all three points, but
        // only when none is null; with any point missing the camera keeps the view set in
        // initCurrentLocationMarker.
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                if (EmptyUtils.isNotEmpty(marketPoint) && EmptyUtils.isNotEmpty(outPoint) && EmptyUtils.isNotEmpty(inPoint)) {
                    MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(
                            new LatLngBounds.Builder().include(marketPoint).include(inPoint).include(outPoint).build()
                    );
                    baiduMap.setMapStatus(update);
                }
            }
        });
    }


    /**
     * 根据传入信息设置地图中心
     */
    private void setUserMapCenter(LatLng point) {
        // Centres the camera on point at zoom 19 in one step, without animation.
        MapStatus mapStatus = new MapStatus.Builder()
                .target(point)
                .zoom(19)
                .build();
        MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(mapStatus);
        baiduMap.setMapStatus(status);
    }


    /**
     * 初始化进度条
     */
    private void initHud() {
        hud = KProgressHUD.create(this)
                .setLabel("加载中")
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    }


    @Override
    protected void onDestroy() {
        // Map teardown runs before super.onDestroy and location teardown after it.
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        super.onDestroy();
        // Stopping updates and unregistering the listener keeps the shared LocationHelper client
        // from calling back into this destroyed activity; the unregister is skipped when
        // mLocationClient is null.
        LocationHelper.stopLocation();
        if (EmptyUtils.isNotEmpty(LocationHelper.mLocationClient)) {
            LocationHelper.mLocationClient.unRegisterLocationListener(locationListener);
        }
    }

    /**
     * Shows only the first store image; a null store, an empty image list or a null first entry
     * leaves the photo view as it was.
     */
    public void setStoreImage(MipStore mipStore) {
        if (EmptyUtils.isNotEmpty(mipStore)) {
            List<StoreImage> images = mipStore.getStoreImages();
            if (EmptyUtils.isNotEmpty(images)) {
                StoreImage image = images.get(0);
                if (EmptyUtils.isNotEmpty(image)) {
                    ImageLoaderUtil.loadAppsImg(VisitLocationActivity.this, photo, image.getPath());
                }
            }
        }

    }

    @OnClick({R.id.market_rl, R.id.in_market_rl, R.id.out_market_rl, R.id.webView_back_rl})
    public void onViewClicked(View view) {
        // Any open window is hidden first, so at most one window is visible after a tap.
        baiduMap.hideInfoWindow();
        // Example: tapping the entry row when addStoreMarker had no entry point shows a toast, yet
        // showIv(1) still moves the indicator to that row.
        switch (view.getId()) {
            case R.id.market_rl:
                if (EmptyUtils.isNotEmpty(marketInfowindow)) {
                    baiduMap.showInfoWindow(marketInfowindow);

                } else {
                    ToastUtils.showShort("门店无基准点");
                }
                showIv(0);
                break;
            case R.id.in_market_rl:
                if (EmptyUtils.isNotEmpty(inInfoWidow)) {
                    baiduMap.showInfoWindow(inInfoWidow);

                } else {
                    ToastUtils.showShort("暂无进店位置");
                }
                showIv(1);
                break;
            case R.id.out_market_rl:
                if (EmptyUtils.isNotEmpty(outInfoWindow)) {
                    baiduMap.showInfoWindow(outInfoWindow);
                } else {
                    ToastUtils.showShort("暂无离店位置");
                }
                showIv(2);
                break;
            case R.id.webView_back_rl:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Shows the indicator beside one row and hides the other two: 0 is the store row, 1 the entry
     * row, 2 the exit row. Any other value changes nothing.
     */
    public void showIv(int i) {
        switch (i) {
            case 0:
                marketIv.setVisibility(View.VISIBLE);
                inIv.setVisibility(View.GONE);
                outIv.setVisibility(View.GONE);
                break;
            case 1:
                marketIv.setVisibility(View.GONE);
                inIv.setVisibility(View.VISIBLE);
                outIv.setVisibility(View.GONE);
                break;
            case 2:
                marketIv.setVisibility(View.GONE);
                inIv.setVisibility(View.GONE);
                outIv.setVisibility(View.VISIBLE);
                break;
        }
    }
}
