/*
 * Shows one material check for a store and lets the user create it or revise it, depending on the
 * integer type extra. initGui reads the extras, locks fields through setEnable, fills the result
 * spinner and binds the photo strip. For type 0 it also starts a Baidu location fix, and the
 * listener stores that fix in the application's BdInfo. initData loads an existing record for any
 * other type. Camera results come back through onActivityResult and go into two parallel lists.
 * submit validates the form and posts a JSON request, plus one multipart part per photo for type
 * 0, through PmsApi.
 */
package com.braretia.android.ui.pms.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.activity.CheckImageActivity;
import com.braretia.android.ui.check.service.RenderUtils;
import com.braretia.android.ui.pms.responsebody.CheckDetailsRuequest;
import com.braretia.android.ui.pms.responsebody.CheckListResponse;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.braretia.android.ui.workspace.adapter.QuickAccountChangeAdapter;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.braretia.android.util.AbsolutePathUtil;
import com.braretia.android.util.CameraWatermarkUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 材料核查详情
 */
public class CheckDetailsActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.spinner)
    MaterialSpinner spinner;
    @BindView(R.id.marker)
    EditText marker;
    @BindView(R.id.size)
    EditText size;
    @BindView(R.id.material)
    EditText material;
    @BindView(R.id.count)
    EditText count;
    @BindView(R.id.picture)
    EditText picture;
    @BindView(R.id.location_tv)
    TextView locationTv;
    @BindView(R.id.refresh_location)
    TextView refreshLocation;
    @BindView(R.id.explain_photo_rcv)
    RecyclerView imageListview;
    @BindView(R.id.photo_iv)
    ImageView photoIv;
    @BindView(R.id.submit)
    Button submit;
    private String storeName;
    private String recordId;
    private String storeCode;
    private String activityId;
    /**
     * Set by the photo button to the capture target; onActivityResult reads it to locate the taken
     * picture, and to clear the cache when a result arrives with request code 0.
     */
    private Uri uri;
    /**
     * Mode from the launching intent, defaulting to 0: 0 builds a new check with location and
     * photos, 1 is read-only, and any other value allows only the comment and result to change.
     */
    private int type;
    private LocationClient locationClient;
    private MyLocationListener myListener;
    /**
     * Backs the photo adapter; entries line up index by index with previewList, so every add or
     * remove touches both lists at the same position.
     */
    private List<AccountTypeDto> list = new ArrayList<>();
    private QuickAccountChangeAdapter imageadapter;
    private KProgressHUD mKProgressHUD;
    private List<String> spinnerDatas = new ArrayList<>();
    /**
     * Paths or URLs handed to CheckImageActivity for preview, kept in the same order as list.
     */
    private ArrayList<String> previewList = new ArrayList<>();
    /**
     * Shared by both permission requests, so the callbacks for code 1 fire whichever request was
     * made.
     */
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    /**
     * Packs the store and record identifiers and the mode into extras that initGui reads back
     * under the same keys.
     */
    public static void startActivity(Context mContext, String storeName, int type, String activityId,String storeCode,String recordId) {
        Intent intent = new Intent(mContext, CheckDetailsActivity.class);
        intent.putExtra("recordId", recordId);
        intent.putExtra("storeName", storeName);
        intent.putExtra("storeCode", storeCode);
        intent.putExtra("activityId", activityId);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Inject
    PmsApi pmsApi;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_meterial_check_details;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectCheckDetailsActivity(this);
    }

    @Override
    protected void initGui() {
        this.storeName = getIntent().getStringExtra("storeName");
        this.storeCode = getIntent().getStringExtra("storeCode");
        this.recordId = getIntent().getStringExtra("recordId");
        this.activityId = getIntent().getStringExtra("activityId");
        this.type = getIntent().getIntExtra("type", 0);
        // Built once here and reused for both network calls; it is cancellable, so the user can
        // dismiss it while a request runs.
        mKProgressHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setCornerRadius(5)
                .setDimAmount(0.5f);
        // Must run after type is read, since the enabled state of every field depends on it.
        setEnable(type);
        initSpinner();
        setAdapter();
        // Only type 0 creates locationClient; other modes leave it null.
        getCurrentLocation();
    }

    /**
     * Index order matters because initData and submit map index 2 to server result 3 and pass
     * indexes 0 and 1 through unchanged.
     */
    private void initSpinner() {
        spinnerDatas.add("已执行");
        spinnerDatas.add("未执行");
        spinnerDatas.add("执行瑕疵");
        spinner.setItems(spinnerDatas);
        spinner.setSelectedIndex(0);
    }

    @Override
    protected void initData() {
        // For type 0 nothing is loaded; any other mode fetches the record by recordId and fills
        // the form from it.
        if (type != 0) {
            mKProgressHUD.show();
            pmsApi.getCheckDetails(recordId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CheckListResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(CheckListResponse response) {
                            if (EmptyUtils.isNotEmpty(response)) {
                                List<CheckListResponse.ImagesBean> images = response.getImages();
                                if (EmptyUtils.isNotEmpty(images)) {
                                    for (int i = 0; i < images.size(); i++) {
                                        CheckListResponse.ImagesBean imagesBean = images.get(i);
                                        // Each picture URL goes into both lists so that the
                                        // adapter and the viewer stay aligned.
                                        previewList.add(imagesBean.getPicUrl());
                                        AccountTypeDto accountTypeDto = new AccountTypeDto();
                                        accountTypeDto.setPath(imagesBean.getPicUrl());
                                        list.add(accountTypeDto);
                                    }
                                }
                                // Refreshes the strip even when no images arrive.
                                imageadapter.notifyDataSetChanged();
                                CheckListResponse.RecordBean record = response.getRecord();
                                if (EmptyUtils.isNotEmpty(record)) {
                                    locationTv.setText(record.getLocationAddress());
                                    size.setText(record.getMaterialSize());
                                    material.setText(record.getMaterialProperty());
                                    count.setText(record.getMaterialNum()+"");
                                    picture.setText(record.getMaterialPicDes());
                                    // Reverses the mapping in submit: server value 3 selects index
                                    // 2, while a result of 1 selects index 1 directly.
                                    spinner.setSelectedIndex(record.getCheckResult()==3?2:record.getCheckResult());
                                    marker.setText(record.getComment());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The HUD is dismissed here as well as in onComplete, because RxJava
                            // delivers only one of the two.
                            mKProgressHUD.dismiss();
                            ToastUtils.showShort(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            mKProgressHUD.dismiss();
                        }
                    });
        }
    }


    /**
     * EasyPermissions calls this after every permission requested with code 1 is granted; it asks
     * again only for permissions still missing.
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQrcodePermissions() {
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "获取地图权限",
                    REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        }
    }

    @OnClick({R.id.back_rl, R.id.photo_iv, R.id.refresh_location,R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.photo_iv://拍照
                // Keeps the capture Uri so onActivityResult can find the photo.
                uri = CameraWatermarkUtil.take(CheckDetailsActivity.this, storeName);
                break;
            case R.id.refresh_location:
                // Returns early, leaving the previous address text in place, when GPS is off;
                // checGpsEnable has already shown the prompt.
                if(!checGpsEnable())return;
                locationTv.setText("获取中");
                String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                if (!EasyPermissions.hasPermissions(this, perms)) {
                    EasyPermissions.requestPermissions(this, "获取定位权限",
                            REQUEST_CODE_QRCODE_PERMISSIONS, perms);
                } else {
                    // With both permissions held the fix is requested at once; otherwise
                    // onPermissionsGranted requests it after the user grants them.
                    locationClient.requestLocation();
                }
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Runs after any grant for code 1; locationClient exists only in type 0, the only mode
        // that shows the refresh control.
        locationClient.requestLocation();
    }

    /**
     * Checks run in a fixed order: the comment rule for all modes, then, for type 0, GPS, stored
     * location, size, material, count, picture and photo count. The first failure shows a toast
     * and returns without sending.
     */
    private void submit() {
        CheckDetailsRuequest checkDetailsRuequest=new CheckDetailsRuequest();
        Map<String, RequestBody> param = new HashMap<>();
        int selectedIndex = spinner.getSelectedIndex();
        // Indexes 1 and 2 require a comment; index 0 does not.
        if ((selectedIndex == 1|| selectedIndex == 2)&& StringUtils.isEmpty(marker.getText().toString())){
            ToastUtils.showShort("未执行、执行瑕疵必须添加备注信息");
            return;
        }
        if (type == 0) {
            if (!checGpsEnable())return;
            // Reads the fix saved by MyLocationListener; it is absent until a location callback
            // has arrived.
            BdInfo bdinfo = JtecApplication.getInstance().getBdInfo();
            if (type == 0 && EmptyUtils.isEmpty(bdinfo)) {
                ToastUtils.showShort("获取位置失败请求刷新");
                return;
            }
            String sizeStr = size.getText().toString().trim();
            if (StringUtils.isEmpty(sizeStr)) {
                ToastUtils.showShort("请输入尺寸");
                return;
            }
            String materialStr = material.getText().toString().trim();
            if (StringUtils.isEmpty(materialStr)) {
                ToastUtils.showShort("请输入材质");
                return;
            }
            String countStr = count.getText().toString().trim();
            // A count of 0 is rejected as if it were empty: "0" fails and "3" passes.
            if (StringUtils.isEmpty(countStr) || Long.valueOf(countStr) == 0) {
                ToastUtils.showShort("请输入数量");
                return;
            }
            String pictureStr = picture.getText().toString().trim();
            if (StringUtils.isEmpty(pictureStr)) {
                ToastUtils.showShort("请输入画面");
                return;
            }
            if (EmptyUtils.isEmpty(list)) {
                ToastUtils.showShort("请求拍照片");
                return;
            }
            // Requires at least as many photos as the entered count: a count of 3 with 2 photos is
            // refused, while 3 or 4 photos are accepted.
            if (list.size() < Long.valueOf(countStr)) {
                ToastUtils.showShort("照片的拍摄数量,要大于等于数量项中输入的数量");
                return;
            }

            BDLocation bdLocation = bdinfo.getBdLocation();
            checkDetailsRuequest.setLocationLat(String.valueOf(bdLocation.getLatitude()));
            checkDetailsRuequest.setLocationLon(String.valueOf(bdLocation.getLongitude()));
            checkDetailsRuequest.setLocationAddress(bdLocation.getAddrStr());
            checkDetailsRuequest.setActivityId(activityId);
            checkDetailsRuequest.setStoreCode(storeCode);
            checkDetailsRuequest.setComment(marker.getText().toString().trim());
            checkDetailsRuequest.setMaterialSize(sizeStr);
            checkDetailsRuequest.setMaterialProperty(materialStr);
            checkDetailsRuequest.setMaterialNum(Integer.valueOf(countStr));
            checkDetailsRuequest.setMaterialPicDes(pictureStr);
            //添加图片
            for (int i = 0; i < list.size(); i++) {
                // Each photo becomes its own part keyed by file name; because param is a HashMap,
                // two photos whose files share a name leave only the later one.
                AccountTypeDto courierDto = list.get(i);
                if (!EmptyUtils.isEmpty(courierDto)) {
                    String path = courierDto.getPath();
                    File file = new File(path);
                    RequestBody attachmentBody = RequestBody.create(MediaType.parse("image/png/jpg"), file);
                    // The key closes the quoted part name and appends a filename attribute, so a
                    // file a.jpg gives the key file"; filename="a.jpg".
                    param.put("file\"; filename=\"" + file.getName() + "\"", attachmentBody);
                }
            }
        }else {
            // Modes other than 0 send only the record id, the comment and the result, with an
            // empty part map.
            checkDetailsRuequest.setId(recordId);
            checkDetailsRuequest.setComment(marker.getText().toString().trim());
        }
        // Index 2 is sent as 3; indexes 0 and 1 are sent unchanged.
        checkDetailsRuequest.setCheckResult(spinner.getSelectedIndex()==2?3:spinner.getSelectedIndex());
        //json转换
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), JSON.toJSONString(checkDetailsRuequest));
        mKProgressHUD.show();
        pmsApi.submitCheckDetails(requestBody, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SubmitResponse response) {
                        if (EmptyUtils.isNotEmpty(response)) {
                            // Only status 200 posts the response to EventBus subscribers and
                            // closes the screen; any other status just ends with onComplete
                            // dismissing the HUD.
                            if(response.getStatus()==200){
                                String msg = response.getMsg();
                                EventBus.getDefault().post(response);
                                ToastUtils.showShort(msg);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                        mKProgressHUD.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        mKProgressHUD.dismiss();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 with a pending Uri discards the cached capture and skips all other
        // handling, whatever the result code.
        if (requestCode == 0 && uri != null) {
            CameraWatermarkUtil.removeCache(uri);
            return;
        }
        if (RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            // Request code 2 handles the captured photo; nothing happens if no capture Uri was set
            // or the resolved file is missing.
            case 2:
                if (uri == null) {
                    LogUtils.i("还没有拍照");
                    return;
                }

                String bsPath = AbsolutePathUtil.getAbsolutePath(this, uri);
                if (!new File(bsPath).exists()) {
                    return;
                }
                // RenderUtils produces the processed image; the callback adds it to both lists
                // only when a path came back, and refreshes the strip either way.
                RenderUtils.lubanPicWithMpzp("MCEM", uri, new Function<AccountTypeDto, Void>() {
                    @Override
                    public Void apply(AccountTypeDto accountTypeDto) throws Exception {
                        if (EmptyUtils.isEmpty(accountTypeDto.getPath())) {
                            ToastUtils.showShort("生成水印失败");
                        } else {
                            list.add(accountTypeDto);
                            previewList.add(accountTypeDto.getPath());
                        }
                        imageadapter.notifyDataSetChanged();
                        return null;
                    }
                });
                break;
        }
    }


    /**
     * Wires the horizontal photo strip to list, passing whether type is 0 to setDle.
     */
    public void setAdapter() {
        imageadapter = new QuickAccountChangeAdapter(CheckDetailsActivity.this, R.layout.item_quick_account_photo, list);
        imageadapter.setDle(type == 0);
        LinearLayoutManager layout = new LinearLayoutManager(CheckDetailsActivity.this);
        imageListview.setLayoutManager(layout);
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageListview.setAdapter(imageadapter);
        // Removes the same position from both lists to keep them aligned.
        imageadapter.setOnItemClickListener((postion, accountTypeDto) -> {
            list.remove(postion);
            previewList.remove(postion);
            imageadapter.notifyDataSetChanged();
        });
        // Opens the viewer with all preview paths and the tapped path as the start; an entry with
        // an empty path shows a toast instead.
        imageadapter.setOnRecyclerViewItemClickListener((view, postion) -> {
            if (EmptyUtils.isNotEmpty(imageadapter.getItem(postion).getPath())) {
                Intent intent = new Intent(CheckDetailsActivity.this, CheckImageActivity.class);
                intent.putStringArrayListExtra("ids", previewList);
                intent.putExtra("attid", imageadapter.getItem(postion).getPath());
                startActivity(intent);
            } else {
                ToastUtils.showShort("该图片不可用");
            }
        });
    }

    /**
     * Only type 0 needs a position; the client is configured and started here, and
     * MyLocationListener receives the fix.
     */
    private void getCurrentLocation() {
        if (type == 0) {
            //声明LocationClient类
            locationClient = new LocationClient(getApplicationContext());
            //获取位置信息
            LocationClientOption option = new LocationClientOption();
            // 注册监听函数
            myListener = new MyLocationListener();
            locationClient.registerLocationListener(myListener);
            //设置定位模式
            //LocationMode.Hight_Accuracy：高精度；
            //LocationMode. Battery_Saving：低功耗；
            //LocationMode. Device_Sensors：仅使用设备；
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //设置返回经纬度坐标类型
            //gcj02：国测局坐标；
            //bd09ll：百度经纬度坐标；
            //bd09：百度墨卡托坐标；
            option.setCoorType("bd09ll");

            //设置发起定位请求的间隔，int类型，单位ms
            //如果设置为0，则代表单次定位，即仅定位一次
            option.setScanSpan(0);

            //设置在stop的时候不杀死定位进程
            option.setIgnoreKillProcess(true);

            // Addresses are requested because the listener shows getAddrStr and submit sends it.
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true);
            option.setNeedDeviceDirect(false);
            //设置当GPS有效时按照1S/1次频率输出GPS结果
            option.setLocationNotify(true);
            //需要将周边POI信息，设置为true
            option.setIsNeedLocationPoiList(true);
            option.setOpenGps(true);
            locationClient.setLocOption(option);
            // Starting the client triggers the first fix; refresh_location later asks for new ones
            // through requestLocation.
            locationClient.start();
        }
    }

    @Override
    protected void onDestroy() {
        // The client is null unless type 0 created it.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(myListener);
            locationClient.stop();
        }
        super.onDestroy();
    }
    /**
     * Checks only the GPS provider; when it is off, a dialog asks the user to turn it on and the
     * method returns false so callers stop.
     */
    public boolean checGpsEnable(){
        LocationManager  lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) {
            QMUIDialog.MessageDialogBuilder builder=new QMUIDialog.MessageDialogBuilder(this);
            builder.setTitle("提示")
                    .setMessage("请打开GPS？")
                    .addAction("确定", (dialog, index) -> {
                        dialog.dismiss();
                    }).show();
        }
        return ok;
    }

    /**
     * Each fix replaces both the shown address and the application-wide BdInfo that submit reads,
     * so the latest fix wins.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            locationTv.setText(location.getAddrStr());
            BdInfo bdInfo = new BdInfo();
            bdInfo.setBdLocation(location);
            JtecApplication.getInstance().setBdInfo(bdInfo);
        }
    }
    /**
     * Type 0 enables every input and photo capture and shows refresh and submit. Type 1 disables
     * everything and hides submit. Any other type, such as 2, keeps only the comment and spinner
     * editable and hides refresh.
     */
    private void setEnable(int type){
        size.setEnabled(type==0);
        marker.setEnabled(type!=1);
        material.setEnabled(type==0);
        count.setEnabled(type==0);
        picture.setEnabled(type==0);
        photoIv.setClickable(type==0);
        spinner.setClickable(type!=1);
        refreshLocation.setVisibility(type==0? View.VISIBLE:View.GONE);
        submit.setVisibility(type==1? View.GONE:View.VISIBLE);
    }
}
