/*
 * Shows a store on a Baidu map and lets the user drag the map to pick a new position, which is
 * then submitted for that store. initGui reads the StoreBody passed under "storeInfo" and loads
 * its MipStore, placing a marker if the store already has coordinates. The device location and
 * each finished map drag also update the shared latitude, longitude and address fields; a drag
 * does this through a reverse geocode. The confirm button first fetches a day value from CheckApi,
 * and changeLocation then hands the current fields to MipStoreSubmitLogic. The progress HUD and
 * geocoder must exist before the map listener runs, because its callbacks use both.
 */
package com.braretia.android.ui.check.activity;

import android.content.Intent;
import android.util.Log;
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
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.CheckApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.LocationHelper;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.entity.event.MapAddressEvent;
import com.braretia.android.ui.check.service.MipStoreSubmitLogic;
import com.braretia.android.ui.main.bean.StoreBody;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ChangeStoreInfoActivity extends BaseActivity {
    @BindView(R.id.sure_change)
    RelativeLayout sureChange;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.loc_bot_tv)
    public TextView location;
    @Inject
    CheckApi checkApi;
    @Inject
    MipStoreSubmitLogic submitLogic;

    /**
     * Candidate position for the store. It is written by the location callback, by the stored
     * coordinates in initGui and by each reverse-geocode result, so the latest writer wins.
     * changeLocation treats 0 as unset.
     */
    private double latitude, longitude;
    /**
     * Address of the candidate position; only the stored record and reverse geocoding set it,
     * never the device location callback.
     */
    private String address;
    private BaiduMap baiduMap;
    private LocationClient locationClient;
    private BDLocation mBdLocation;
    private GeoCoder geoCoder;
    /**
     * Non-cancellable spinner shown while a reverse geocode runs; created once in initHud.
     */
    private KProgressHUD hud;
    private StoreBody storeBody;
    /**
     * Loaded in initGui for the marker; changeLocation reloads its own copy from the repository
     * rather than reading this field.
     */
    private MipStore mipStore;

    @OnClick(R.id.sure_change)
    public void cliclSureChange() {
        // Hides any spinner still showing from a pending reverse geocode before the request
        // starts.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        // When offline, only a toast is shown and nothing is requested.
        if (NetworkUtils.isConnected()) {
            // The day value is fetched on the io scheduler and delivered on the main thread, so
            // changeLocation and the toasts run on the UI thread.
            checkApi.getModifyDay()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(String changeLimitDay) {
                            // Each emitted value leads to one changeLocation call; on an error
                            // only a failure toast is shown.
                            changeLocation(changeLimitDay);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShort("提交失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            ToastUtils.showShort("网络连接失败");
        }

    }

    /**
     * Submits the current candidate position for the store from the intent and forwards day
     * unchanged. The raw point is posted as a MapAddressEvent even when the submit is skipped. The
     * converter's output goes into the MipStore's GPS fields, while the raw latitude and longitude
     * are passed to the submit logic alongside.
     */
    public void changeLocation(String day) {
        if (EmptyUtils.isNotEmpty(storeBody)) {
            MapAddressEvent mapAddressEvent = new MapAddressEvent();
            LatLng latLng = new LatLng(latitude, longitude);
            mapAddressEvent.setLatLng(latLng);
            CoordinateConverter converter = new CoordinateConverter();
            converter.from(CoordinateConverter.CoordType.BD09LL);
            converter.coord(latLng);
            LatLng ll = converter.convert();
            EventBus.getDefault().post(mapAddressEvent);
            MipStore mipStore = MipStoreRepository.getInstance().findByStoreId(storeBody.getId());
            // findByStoreId may return null here, so the GPS fields are set only inside the check
            // below.
            if (EmptyUtils.isNotEmpty(mipStore) && latitude != 0 && longitude != 0 && !StringUtils.isEmpty(address)) {
                mipStore.setGpsX(ll.latitude);
                mipStore.setGpsY(ll.longitude);
                submitLogic.changeMipStoreLocation(mipStore, latitude, longitude, ChangeStoreInfoActivity.this, address, day);
            }
        } else {
            ToastUtils.showShort("位置更改失败");
        }
    }

    @OnClick(R.id.back_rl)
    public void clicBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates before teardown so the callback no longer writes into views that
        // are being destroyed.
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroy();
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills checkApi and submitLogic through the application component.
        appComponent.injectChangeStoreInfoActivity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_changestoreinfo;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        // Runs first because the map and geocode callbacks call show and dismiss on the HUD.
        initHud();
        baiduMap = mapView.getMap();
        // Only GPS, network and offline fixes are accepted; other types leave all fields as they
        // were. Each accepted fix moves the follow-mode marker, shows the fix's address and
        // overwrites latitude and longitude, replacing a stored or geocoded point.
        locationClient = LocationHelper.moveLocation(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (EmptyUtils.isNotEmpty(bdLocation)) {
                    int locType = bdLocation.getLocType();
                    if (locType == BDLocation.TypeGpsLocation ||
                            locType == BDLocation.TypeNetWorkLocation ||
                            locType == BDLocation.TypeOffLineLocation) {
                        mBdLocation = bdLocation;
                        initCurrentLocationMarker();
                        location.setText(mBdLocation.getAddress().address);
                        longitude = mBdLocation.getLongitude();
                        latitude = mBdLocation.getLatitude();
                    }
                }
            }
        });

        Intent intent = getIntent();
        if (EmptyUtils.isNotEmpty(intent)) {
            // Without this extra, storeBody stays null and changeLocation later shows only its
            // failure toast.
            storeBody = (StoreBody) intent.getSerializableExtra("storeInfo");
            if (EmptyUtils.isNotEmpty(storeBody)) {
                mipStore = MipStoreRepository.getInstance().findByStoreId(storeBody.getId());
                if (EmptyUtils.isNotEmpty(mipStore)) {
                    // Both stored coordinates at 0 mean the store has no position: the dialog asks
                    // the user to choose one, and latitude, longitude and address stay unset.
                    if (mipStore.getBdmX() == 0 && mipStore.getBdmY() == 0) {
                        new QMUIDialog.MessageDialogBuilder(this)
                                .setTitle("基准点变更")
                                .setMessage("门店位置为空，请选择一个位置点为该门店设置位置信息")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();

                    } else {
                        // BdmX is used as latitude and BdmY as longitude, matching the LatLng
                        // built on the next line.
                        latitude = mipStore.getBdmX();
                        longitude = mipStore.getBdmY();
                        LatLng latLng = new LatLng(mipStore.getBdmX(), mipStore.getBdmY());
                        String name = mipStore.getName();
                        address = mipStore.getAddress();
                        addStoreMarker(latLng, name, address);
                    }
                }
            }
        }

        // The geocoder has to exist before the map listener can request a reverse geocode.
        initGeoListener();
        initMapListener();
    }

    private void initGeoListener() {
        OnGetGeoCoderResultListener onGetGeoCoderResultListener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result != null) {
                    if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                    }
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                Log.d("zy", "onGetReverseGeoCodeResult: thread.name --- " + Thread.currentThread().getName());
                // 反地理编码查询结果回调函数
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    location.setText("搜索失败");
                    hud.dismiss();
                    return;
                }
                // On success the address and both coordinates come from the result, replacing what
                // the device location set; the spinner is dismissed on both the failure and the
                // success path.
                address = reverseGeoCodeResult.getAddress();
                location.setText(reverseGeoCodeResult.getAddress());
                longitude = reverseGeoCodeResult.getLocation().longitude;
                latitude = reverseGeoCodeResult.getLocation().latitude;
                hud.dismiss();
            }
        };
        geoCoder = GeoCoder.newInstance();
        // This listener receives both forward and reverse results, but only the reverse callback
        // changes any state.
        geoCoder.setOnGetGeoCodeResultListener(onGetGeoCoderResultListener);
    }

    private void initHud() {
        if (EmptyUtils.isEmpty(hud)) {
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false);
        }
    }

    private void initMapListener() {
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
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
                // Each time a drag or zoom settles, the new centre is reverse-geocoded, and the
                // answer arrives in the listener set in initGeoListener.
                if (EmptyUtils.isNotEmpty(mapStatus) && EmptyUtils.isNotEmpty(mapStatus.target)) {
                    geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                            .location(mapStatus.target));
                }
                // The spinner is shown after the request is issued, and only the reverse-geocode
                // callback dismisses it.
                hud.setLabel("正在搜索").show();
            }
        });
    }

    /**
     * Draws the stored store position as an icon with a white label holding the name and address,
     * then centres the map there at zoom 16.
     */
    private void addStoreMarker(LatLng latLng, String storeName, String storeAddress) {
        BitmapDescriptor descriptor = BitmapDescriptorFactory
                .fromResource(R.drawable.check_blue_loc);
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(descriptor)
                .position(latLng)
                .visible(true);

        TextOptions textOptions = new TextOptions()
                .text("店名：" + storeName + "\n地址：" + storeAddress)
                .position(latLng)
                .bgColor(getResources().getColor(R.color.white))
                .fontColor(R.color.visit_green)
                .fontSize(30);
        baiduMap.addOverlay(markerOptions);
        baiduMap.addOverlay(textOptions);
        setUserMapCenter(latLng);
    }

    /**
     * Turns on the my-location layer at the latest fix with a fixed direction of 100; FOLLOWING
     * mode keeps the map on that fix, at zoom 18.
     */
    private void initCurrentLocationMarker() {
        BitmapDescriptor geoIcon = BitmapDescriptorFactory
                .fromResource(R.drawable.eagle_eye_navi_arrow);
        baiduMap.setMyLocationEnabled(true);
        if (EmptyUtils.isNotEmpty(mBdLocation)) {
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(mBdLocation.getRadius())
                    .direction(100).longitude(mBdLocation.getLongitude())
                    .latitude(mBdLocation.getLatitude()).build();
            baiduMap.setMyLocationData(locData);
            MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, geoIcon);
            MapStatus mMapStatus = new MapStatus.Builder().zoom(18).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            baiduMap.setMapStatus(mMapStatusUpdate);
            baiduMap.setMyLocationConfiguration(config);
        }
    }

    /**
     * Recentres on cenpt at zoom 16, a wider view than the zoom 18 used for the device's own
     * location.
     */
    private void setUserMapCenter(LatLng cenpt) {
        MapStatus mapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(16)
                .build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
                .newMapStatus(mapStatus);
        baiduMap.setMapStatus(mapStatusUpdate);
    }
}
