/*
 * Shows a map with the device's position and a store's reference point, measures the distance
 * between them, and records a check-in photo for a visit. initGui loads the store and visit record
 * named by the intent and starts location updates. Each accepted fix stores the position,
 * publishes it app-wide and runs the range check, which sets the shared distance and exception
 * fields. Tapping the photo button passes control to the presenter. The camera result is
 * watermarked, compressed and saved as a VisitAttachment, and the visit record gets its check-in
 * data. The flow ends in startActivity, which writes exception and distance into the record and
 * opens StartVisitActivity.
 */
package com.braretia.android.ui.visit.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.CheckApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.visit.VisitAttachment;
import com.braretia.android.db.model.visit.VisitRecord;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.visit.VisitAttachmentRepository;
import com.braretia.android.db.repository.visit.VisitRecordRepository;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.LocationHelper;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.StoreImage;
import com.braretia.android.ui.check.map.service.BitmapUtils;
import com.braretia.android.ui.check.service.MipStoreSubmitLogic;
import com.braretia.android.ui.check.service.RenderUtils;
import com.braretia.android.ui.check.service.StoreImgCallBack;
import com.braretia.android.ui.visit.logic.LoactionActivityPresenter;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.braretia.android.util.AbsolutePathUtil;
import com.braretia.android.util.CameraUtil;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The fields below are shared by the location listener, the camera result chain and the final
 * hand-off, so each one may be written by one callback and read by another.
 */
public class LocationActivity extends BaseActivity {
    @Inject
    CheckApi checkApi;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.take_photo)
    RelativeLayout takePhoto;
    @BindView(R.id.range)
    TextView rangeTv;
    @Inject
    LoactionActivityPresenter presenter;
    private BaiduMap baiduMap;
    private MyLocationData locationData;
    private LocationClient locationClient;
    /**
     * The store being visited, loaded in getIntentData; it stays null when either intent id is
     * missing, and initGui then closes the activity.
     */
    private MipStore mipStore;
    /**
     * The store's reference point, built with getBdmX as latitude and getBdmY as longitude; a zero
     * in either part counts as having no reference point.
     */
    private LatLng marketLat;
    /**
     * Latest device position, set by the live listener or seeded from the cached BdInfo before any
     * fix arrives.
     */
    private LatLng currentLng;
    private MapStatus.Builder builder;
    /**
     * Last fix the listener accepted; zipAndSave falls back to the app-wide BdInfo when this is
     * still null.
     */
    private BDLocation mBdLocation;
    /**
     * Both ids default to -1 when absent from the intent, and -1 in either one skips loading the
     * store and record.
     */
    private long storeId;
    private long visitRecordId;
    private VisitAttachmentRepository attachmentRepository;
    private VisitRecordRepository recordRepository;
    private BdInfo bdInfo;
    private LocationManager locationManager;
    private VisitRecord visitRecord;
    @Inject
    MipStoreSubmitLogic submitLogic;
    private Uri photoUri;
    /**
     * Request code passed to the camera and matched again in onActivityResult.
     */
    private int cameraRequestCode = 101;
    private KProgressHUD hud;
    /**
     * Abnormal-visit flag that the range checks only ever set to true; only setException can clear
     * it, and startActivity copies it into the record.
     */
    private boolean exception;
    /**
     * Last measured distance in whole meters, written into the record by startActivity.
     */
    private float distance;

    /**
     * Builds the progress overlay without showing it; onActivityResult changes its label before it
     * is shown.
     */
    private void initHud() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中");
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_visit_location;
    }

    /**
     * Returns the overlay built in initHud, which is null until initGui has run.
     */
    public KProgressHUD getHud() {
        return hud;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectLocationActivity(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initGui() {
        // The location manager is kept for the GPS-provider checks made on photo tap and when an
        // attachment is saved.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        baiduMap = mapView.getMap();
        attachmentRepository = VisitAttachmentRepository.getIntance();
        recordRepository = VisitRecordRepository.getIntance();
        initHud();
        // Must run before the mipStore check below, because it is the only code here that loads
        // the store.
        getIntentData();
        // The GPS check runs before the store check, so it happens even when the activity is about
        // to finish.
        presenter.checGpsEnable(this, locationManager);
        // Without a store there is no reference point to measure against, so the activity closes
        // before mipStore is dereferenced.
        if (EmptyUtils.isEmpty(mipStore)) {
            finish();
            return;
        }
        marketLat = new LatLng(mipStore.getBdmX(), mipStore.getBdmY());
        // Registers the location listener before the map-loaded callback, so currentLng may
        // already be seeded from the cache when the map finishes loading.
        initCurrentLocationMarker();
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // The view is fitted to both points only when the position is known and the store
                // has nonzero coordinates; otherwise the map keeps the center set by the location
                // code.
                if (EmptyUtils.isNotEmpty(currentLng) && mipStore.getBdmX() != 0
                        && mipStore.getBdmY() != 0) {
                    LatLngBounds.Builder builder1 = new LatLngBounds.Builder()
                            .include(marketLat)
                            .include(currentLng);
                    LatLngBounds build = builder1.build();
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(build);
                    baiduMap.setMapStatus(mapStatusUpdate);
                }
            }
        });
    }


    /**
     * Keeps the Uri returned by CameraUtil so onActivityResult can use it when the camera returns
     * no data Uri.
     */
    public void toCamera() {
        photoUri = CameraUtil.take(this, cameraRequestCode);
    }

    /**
     * The only setter that can clear the abnormal flag, because the range checks never set it back
     * to false.
     */
    public void setException(boolean exception) {
        this.exception = exception;
    }

    /**
     * Same measurement as showRangeFirst but without a dialog: it updates the label, distance and
     * exception flag only.
     */
    public void showRange(LatLng currenLatLng, LatLng markLatLng) {
        if (EmptyUtils.isNotEmpty(currenLatLng) && EmptyUtils.isNotEmpty(markLatLng)) {
            if (markLatLng.latitude != 0 && markLatLng.longitude != 0) {
                double distance = DistanceUtil.getDistance(currenLatLng, markLatLng);
                distance = Math.round(distance);
                // Math.round already gives a whole number, and BigDecimal at scale 0 prints it
                // without a decimal point: a raw 123.6 m becomes 124.0 and then "124", not
                // "124.0".
                String cDistance = new BigDecimal(distance).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
                this.distance = Float.parseFloat(cDistance);
                rangeTv.setText("当前位置与门店距离：" + cDistance + "m");
                SPUtils spUtils = JtecApplication.getInstance().getSpUtils();
                if (EmptyUtils.isNotEmpty(spUtils)) {
                    // The allowed radius comes from the stored "meter" setting; a missing or
                    // non-numeric value makes parseInt throw, range stays 0, and any positive
                    // distance is then flagged.
                    String meter = spUtils.getString("meter");
                    int range = 0;
                    try {
                        range = Integer.parseInt(meter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // With "meter" set to 100, a distance of 124 flags the visit; a later fix that
                    // falls within range does not clear the flag.
                    if (this.distance > range) {
                        exception = true;
                    }
                }
            } else {
                // A zero latitude or longitude on the store point counts as no reference point and
                // marks the visit abnormal.
                exception = true;
                rangeTv.setText("门店暂无基准点");
            }
        }
    }

    /**
     * Runs on every accepted fix, so the out-of-range warning can appear once for each fix that
     * lands outside the radius.
     */
    public void showRangeFirst(LatLng currenLatLng, LatLng markLatLng) {
        if (EmptyUtils.isNotEmpty(currenLatLng) && EmptyUtils.isNotEmpty(markLatLng)) {
            if (markLatLng.latitude != 0 && markLatLng.longitude != 0) {
                double distance = DistanceUtil.getDistance(currenLatLng, markLatLng);
                distance = Math.round(distance);
                String cDistance = new BigDecimal(distance).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
                this.distance = Float.parseFloat(cDistance);
                rangeTv.setText("当前位置与门店距离：" + cDistance + "m");
                SPUtils spUtils = JtecApplication.getInstance().getSpUtils();
                if (EmptyUtils.isNotEmpty(spUtils)) {
                    String meter = spUtils.getString("meter");
                    int range = 0;
                    try {
                        range = Integer.parseInt(meter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (this.distance > range) {
                        exception = true;
                        new QMUIDialog.MessageDialogBuilder(this)
                                .setTitle("温馨提示")
                                .setMessage("当前位置距离门店基准点超过" + range + "米")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // Confirming the warning also hides the progress overlay,
                                        // in case it was shown.
                                        if (EmptyUtils.isNotEmpty(hud)) {
                                            hud.dismiss();
                                        }
                                    }
                                })
                                .show();
                    }
                }
            } else {
                exception = true;
                rangeTv.setText("门店暂无基准点");
            }
        }
    }

    //获取启动参数
    private void getIntentData() {
        // The store and record load only when both ids are present; otherwise mipStore and
        // visitRecord stay null.
        Intent intent = getIntent();
        if (EmptyUtils.isNotEmpty(intent)) {
            storeId = intent.getLongExtra("storeId", -1);
            visitRecordId = intent.getLongExtra("visitRecordId", -1);
            if (storeId != -1 && visitRecordId != -1) {
                mipStore = MipStoreRepository.getInstance().findByStoreId(storeId);
                visitRecord = recordRepository.findById(visitRecordId);
            }
        }
    }

    /**
     * Places an icon and a text label with the store name and address at the same point and
     * centers there at zoom 16. When the device position is known, the bounds fit below replaces
     * that centering so both points are in view.
     */
    public void addStoreMarker(LatLng latLng, String storeName, String address) {
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.check_blue_loc);
        OverlayOptions option = new MarkerOptions()
                .icon(bitmap).position(latLng).visible(true);
        String info = "店名：" + storeName + "\n地址：" + address;
        OverlayOptions textOption = new TextOptions()
                .text(info)
                .position(latLng)
                .bgColor(getResources().getColor(R.color.white))
                .fontColor(R.color.visit_green)
                .fontSize(30);
        baiduMap.addOverlay(option);
        baiduMap.addOverlay(textOption);
        setUserMapCenter(latLng);
        if (EmptyUtils.isNotEmpty(currentLng)) {
            LatLngBounds.Builder builder1 = new LatLngBounds.Builder().include(latLng).include(currentLng);
            LatLngBounds build = builder1.build();
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(build);
            baiduMap.setMapStatus(mapStatusUpdate);
        }
    }

    /**
     * Starts live location updates and configures the my-location layer, then seeds the position
     * from the cached BdInfo if no fix has been stored yet.
     */
    private void initCurrentLocationMarker() {
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                .fromResource(R.drawable.eagle_eye_navi_arrow);
        baiduMap.setMyLocationEnabled(true);
        // The returned client is stopped in onDestroy together with LocationHelper.stopLocation.
        locationClient = LocationHelper.moveLocation(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (EmptyUtils.isNotEmpty(bdLocation)) {
                    int locType = bdLocation.getLocType();
                    // Any location type other than 61, 66 or 161 counts as a failure: nothing is
                    // stored, and confirming the dialog closes the activity.
                    if (locType != 61 && locType != 66 && locType != 161) {
                        new QMUIDialog.MessageDialogBuilder(LocationActivity.this)
                                .setTitle("提示")
                                .setMessage("定位失败,清退出重新定位!")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                })
                                .show();
                        return;
                    }
                    mBdLocation = bdLocation;
                    currentLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    bdInfo = new BdInfo();
                    bdInfo.setBdLocation(bdLocation);
                    bdInfo.setLocation(true);
                    // Publishing the fix app-wide lets zipAndSave and the cache seeding below
                    // reuse it when no fresh fix is held.
                    JtecApplication.getInstance().setBdInfo(bdInfo);
                    locationData = new MyLocationData.Builder().accuracy(bdLocation.getRadius())
                            .direction(100)
                            .longitude(bdLocation.getLongitude())
                            .latitude(bdLocation.getLatitude()).build();
                    // The range check runs before the map is moved, so the label and flag reflect
                    // this fix.
                    showRangeFirst(currentLng, marketLat);
                    baiduMap.setMyLocationData(locationData);
                    // Every fix re-centers the map at zoom 16, which replaces any bounds fit made
                    // in onMapLoaded.
                    setUserMapCenter(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
                }
            }
        });
        // FOLLOWING mode with direction shown draws the arrow icon at each location set by
        // setMyLocationData.
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING,
                true, mCurrentMarker);
        baiduMap.setMyLocationConfiguration(config);
        // The cache fallback applies only while the listener has not yet set currentLng, giving
        // the map and onMapLoaded a starting position.
        if (EmptyUtils.isEmpty(currentLng)) {
            BdInfo bdInfo = JtecApplication.getInstance().getBdInfo();
            if (EmptyUtils.isNotEmpty(bdInfo) && EmptyUtils.isNotEmpty(bdInfo)) {
                BDLocation bdLocation = bdInfo.getBdLocation();
                if (EmptyUtils.isNotEmpty(bdLocation)) {
                    double latitude = bdLocation.getLatitude();
                    double longitude = bdLocation.getLongitude();
                    currentLng = new LatLng(latitude, longitude);
                    builder = new MapStatus.Builder().target(currentLng).zoom(17f);
                    locationData = new MyLocationData.Builder()
                            .accuracy(bdLocation.getRadius())
                            .direction(100)
                            .longitude(bdLocation.getLongitude())
                            .latitude(bdLocation.getLatitude())
                            .build();
                    baiduMap.setMyLocationData(locationData);
                }
            }
        }
    }

    /**
     * Centers the map on the given point at zoom 16, replacing the current zoom.
     */
    private void setUserMapCenter(LatLng cenpt) {
        MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(16).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.setMapStatus(mMapStatusUpdate);
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed first, then the activity, and then both location sources are
        // stopped so no further fixes reach this activity.
        if (EmptyUtils.isNotEmpty(mapView)) {
            mapView.onDestroy();
        }
        super.onDestroy();
        if (EmptyUtils.isNotEmpty(locationClient)){
            locationClient.stop();
        }
        LocationHelper.stopLocation();
    }

    @OnClick({R.id.back_rl, R.id.take_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.take_photo:
                // A photo is allowed only with the GPS provider on; the presenter decides what
                // follows for the current store.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    presenter.checkLocation(mipStore, this);
                } else {
                    ToastUtils.showShort("请先开启GPS");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this activity's own camera request is handled, and every
        // other result is ignored.
        if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
            Uri path = null;
            if (EmptyUtils.isNotEmpty(data) && EmptyUtils.isNotEmpty(data.getData())) {
                path = data.getData();
            }
            // A Uri in the returned intent takes priority; otherwise the Uri saved by toCamera is
            // resolved to a file path.
            String absolutePath = AbsolutePathUtil.getAbsolutePath(this, path == null && EmptyUtils.isNotEmpty(photoUri) ? photoUri : path);
            if (EmptyUtils.isNotEmpty(absolutePath)) {
                File file = new File(absolutePath);
                // A path that does not point to a real file ends processing before the overlay is
                // shown.
                if (!file.exists()) {
                    return;
                }
                AccountTypeDto accountTypeDto = new AccountTypeDto();
                accountTypeDto.setPath(absolutePath);
                // Makes sure this directory under external storage exists before the image is
                // processed.
                File qqPictureDir = new File(Environment.getExternalStorageDirectory(), "qqattachement");
                if (!qqPictureDir.exists()) {
                    FileUtils.createOrExistsDir(qqPictureDir);
                }
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.setLabel("图片处理中").show();
                }
                // This check comes after the overlay is shown, so the overlay must be dismissed
                // here before returning.
                if (EmptyUtils.isEmpty(mipStore)) {
                    hud.dismiss();
                    ToastUtils.showShort("当前没有门店数据，图片处理失败");
                    return;
                }
                // Stamps the store name and the current time onto the photo; the watermarked path,
                // not the original file, is what gets compressed and saved.
                BitmapUtils.getWaterMarkBitmap(mipStore.getName(), this, file, TimeUtils.getNowString(),
                        new BitmapUtils.BitmapCallBack() {
                            @Override
                            public void onSuccess(Bitmap bitmap, String imagePath) {
                                zipAndSave(imagePath, accountTypeDto, LocationActivity.this);
                            }

                            @Override
                            public void onFailed(Exception e) {
                                if (EmptyUtils.isNotEmpty(hud)) {
                                    hud.dismiss();
                                }
                                ToastUtils.showShort("图片处理失败");
                            }
                        });
            }
        }
    }

    /**
     * Saves the compressed photo as an attachment and updates the visit record with check-in data,
     * then either asks about the store-front photo or moves on to StartVisitActivity.
     */
    private void zipAndSave(String path, AccountTypeDto accountTypeDto, LocationActivity context) {
        // The record is marked with upload flag 0 and saved before compression starts, so the mark
        // stays even if compression fails.
        if (EmptyUtils.isNotEmpty(visitRecord)) {
            visitRecord.setUploadFlag(0);
            VisitRecordRepository.getIntance().insertOr(visitRecord);
        }
        // Wraps the callback-based compression in an Observable that emits the new attachment row
        // id once and then completes.
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                RenderUtils.lubanStorePic(context, path, new StoreImgCallBack() {
                    @Override
                    public void onSuccess(File file) {
                        String name = file.getName();
                        // The compressed file gets an "MDZP" prefix; if the rename fails, the
                        // original name is kept, so the attachment always points at a file that
                        // exists.
                        boolean rename = FileUtils.rename(file, "MDZP" + name);
                        if (rename) {
                            File mdzp = new File(file.getParent() + File.separator + "MDZP" + name);
                            accountTypeDto.setFile(mdzp);
                            accountTypeDto.setName(mdzp.getName());
                            accountTypeDto.setPath(mdzp.getAbsolutePath());
                        } else {
                            accountTypeDto.setFile(file);
                            accountTypeDto.setName(file.getName());
                            accountTypeDto.setPath(file.getAbsolutePath());
                        }
                        //保存附件记录
                        long shootTime = TimeUtils.getNowMills() / 1000;
                        VisitAttachment visitAttachment = new VisitAttachment();
                        visitAttachment.setId(DateTimeUtil.msTime());
                        visitAttachment.setRecordId(visitRecord.getId());
                        visitAttachment.setName(accountTypeDto.getName());
                        visitAttachment.setPath(accountTypeDto.getPath());
                        visitAttachment.setDateline(shootTime);
                        visitAttachment.setModifyTime(shootTime);
                        visitAttachment.setModifyUser(JtecApplication.getInstance().getLoginUserId());
                        visitAttachment.setShootingTime(shootTime);
                        // Without a live fix, the app-wide cached location is used; with neither,
                        // the attachment is saved with no coordinates or address.
                        if (EmptyUtils.isEmpty(mBdLocation)) {
                            BdInfo bdInfo = JtecApplication.getInstance().getBdInfo();
                            if (EmptyUtils.isNotEmpty(bdInfo)) {
                                mBdLocation = bdInfo.getBdLocation();
                            }
                        }
                        if (EmptyUtils.isNotEmpty(mBdLocation)) {
                            visitAttachment.setLat(mBdLocation.getLatitude());
                            visitAttachment.setLon(mBdLocation.getLongitude());
                            visitAttachment.setAddress(mBdLocation.getAddrStr());
                        }
                        // Records whether the GPS provider was on at save time, as 1 or 0.
                        visitAttachment.setGpsFlag(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? 1 : 0);
                        visitAttachment.setInfo(JtecApplication.getInstance().getPhoneMode());
                        // The row id returned by the insert is emitted; onNext treats 0 as a
                        // failed insert.
                        long id = attachmentRepository.insertVisitAttachment(visitAttachment);
                        emitter.onNext(id);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailed() {
                        // On compression failure only the overlay is dismissed: no attachment is
                        // saved and the record has no check-in data.
                        emitter.onError(new Exception());
                    }
                });
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // A nonzero id marks the record with status 2, the check-in time and
                        // place, and the attachment id, then saves it.
                        if (aLong != 0) {
                            if (EmptyUtils.isNotEmpty(visitRecord)) {
                                visitRecord.setStatus(2);
                                visitRecord.setInTime(TimeUtils.getNowMills() / 1000);
                                if (EmptyUtils.isNotEmpty(mBdLocation)) {
                                    visitRecord.setInAddress(mBdLocation.getAddrStr());
                                    visitRecord.setInLat(mBdLocation.getLatitude());
                                    visitRecord.setInLng(mBdLocation.getLongitude());
                                }
                                visitRecord.setInAttachemntId(aLong);
                                visitRecord.setUpdateTime(TimeUtils.getNowMills() / 1000);
                                visitRecord.setUpdater(JtecApplication.getInstance().getLoginUserId());
                                recordRepository.updateRecord(visitRecord);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        if (EmptyUtils.isNotEmpty(mipStore)){
                            // The image list is read before resetStoreImages, so the captured list
                            // decides the branch: no images leads to the store-front question,
                            // otherwise the flow goes straight on.
                            List<StoreImage> storeImages = mipStore.getStoreImages();
                            mipStore.resetStoreImages();
                            if (EmptyUtils.isEmpty(storeImages)) {
                                showTipDialog(mipStore, accountTypeDto, context);
                            } else {
                                startActivity();
                            }
                        }
                        // The record is posted on EventBus in both branches, after the dialog has
                        // been shown or the next activity started.
                        EventBus.getDefault().post(visitRecord);
                    }
                });
    }

    /**
     * Cancel goes straight to StartVisitActivity; confirm passes the photo to the presenter and
     * does not call startActivity itself.
     */
    private void showTipDialog(MipStore mipStore, AccountTypeDto accountTypeDto, LocationActivity context) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("是否以此照片为该门店的门头照？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        startActivity();
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        presenter.changeStoreImage(mipStore, accountTypeDto, context);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Copies the abnormal flag and the distance into the record, then opens StartVisitActivity
     * with the same two ids and closes this screen. For example, with exception set to true and
     * distance 124, the record is saved as abnormal with distance 124.
     */
    public void startActivity() {
        if (EmptyUtils.isNotEmpty(visitRecord)) {
            visitRecord.setAbnormal(exception);
            visitRecord.setDistance(distance);
            VisitRecordRepository.getIntance().updateRecord(visitRecord);
        }
        Intent intent = new Intent(this, StartVisitActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("visitRecordId", visitRecordId);
        startActivity(intent);
        finish();
    }
}
