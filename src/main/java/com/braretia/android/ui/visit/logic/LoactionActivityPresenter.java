/*
 * Drives the store-location screen: it checks GPS, makes sure a store has a reference point on the
 * map, lets the user set that point from the current location fix, and uploads a new store photo.
 * checkLocation either draws the saved point or asks VisitApi for one. When no point comes back,
 * showChangeLocationTip offers changeStoreLocation, which checks the network and passes on to
 * changeLocation to post the fix through CheckApi. Requests run on the io scheduler and update the
 * LocationActivity on the main thread. The constructor must fill both API fields before any call,
 * and mBdLocation is shared between a submit and its callbacks.
 */
package com.braretia.android.ui.visit.logic;

import android.location.LocationManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.api.CheckApi;
import com.braretia.android.api.UploadConst;
import com.braretia.android.api.VisitApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.check.StoreImageRepository;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.check.bean.ChangeMipStoreLocation;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.StoreImage;
import com.braretia.android.ui.visit.activity.LocationActivity;
import com.braretia.android.ui.visit.response.MipStoreLocationResponse;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.braretia.android.util.ErrorHandler;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements UploadConst so that its constants, such as MEDIA_TYPE_PNG, can be used without
 * qualification.
 */
public class LoactionActivityPresenter implements UploadConst {
    @Inject
    CheckApi checkApi;
    @Inject
    VisitApi visitApi;
    private final StoreImageRepository imageRepository;
    private final MipStoreRepository mipStoreRepository;
    /**
     * Current fix used by changeLocation, and read again inside its callbacks after the request
     * returns.
     */
    private BDLocation mBdLocation;
    /**
     * Spinner for checkLocation, kept in a field so that the next call can dismiss the previous
     * one before it creates its own.
     */
    private KProgressHUD hud;

    public LoactionActivityPresenter() {
        // Injection must run first, because it fills checkApi and visitApi, and every network path
        // dereferences them.
        JtecApplication.getInstance().getAppComponent().injectLoactionActivityPresenter(this);
        imageRepository = StoreImageRepository.getInstance();
        mipStoreRepository = MipStoreRepository.getInstance();
    }

    /**
     * Only warns: a dialog appears when the "gps" provider is disabled, but the caller is not
     * stopped from going on.
     */
    public void checGpsEnable(LocationActivity locationActivity, LocationManager locationManager) {
        //判断GPS是否正常启动
        if (!locationManager.isProviderEnabled("gps")) {
            new QMUIDialog.MessageDialogBuilder(locationActivity)
                    .setTitle("提示")
                    .setMessage("GPS未开启，无法进行业务拜访？")
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * An empty store shows a toast and returns before any spinner is created. A coordinate of 0 on
     * either axis counts as missing. For example, bdmX 0 with bdmY 116.4 still triggers the fetch,
     * while two non-zero values draw the marker at once and move the camera.
     */
    public void checkLocation(MipStore mipStore, LocationActivity locationActivity) {
        if (EmptyUtils.isEmpty(mipStore)) {
            ToastUtils.showShort("暂无门店");
            return;
        }
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(locationActivity)
                .setSize(110, 110)
                .setCornerRadius(5)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中")
                .setCancellable(true)
                .show();
        if (mipStore.getBdmX() == 0 || mipStore.getBdmY() == 0) {
            visitApi.getNewStoreLocation(mipStore.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MipStoreLocationResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(MipStoreLocationResponse mipStoreLocationResponse) {
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                            // The returned values are copied to the store only when both are
                            // non-zero; the store is then saved locally with the server's update
                            // time and drawn. This path draws the marker but does not call
                            // toCamera.
                            if (mipStoreLocationResponse.getBmLat() != 0 && mipStoreLocationResponse.getBmLng() != 0) {
                                mipStore.setBdmX(mipStoreLocationResponse.getBmLat());
                                mipStore.setBdmY(mipStoreLocationResponse.getBmLng());
                                mipStore.setUpdateTime(mipStoreLocationResponse.getUpdateTime());
                                mipStoreRepository.updataSotre(mipStore);
                                LatLng mipLoction = new LatLng(mipStore.getBdmX(), mipStore.getBdmY());
                                locationActivity.addStoreMarker(mipLoction, mipStore.getName(), mipStore.getAddress());
                            } else {
                                //提示申请修改位置
                                showChangeLocationTip(mipStore, locationActivity);
                                // setException(true) is set only for an empty answer. A failed
                                // request in onError shows the same prompt without setting it.
                                locationActivity.setException(true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                            // A failed request is treated like a missing point, and the user is
                            // offered the current location instead.
                            showChangeLocationTip(mipStore, locationActivity);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            if (EmptyUtils.isNotEmpty(hud)) {
                hud.dismiss();
            }
            locationActivity.addStoreMarker(new LatLng(mipStore.getBdmX(), mipStore.getBdmY()), mipStore.getName(), mipStore.getAddress());
            locationActivity.toCamera();
        }
    }

    /**
     * 提示是否以当前位置作为门店基准点
     */
    public void showChangeLocationTip(MipStore mipStore, LocationActivity locationActivity) {
        // A dialog needs a live window, so a finishing or destroyed activity gets no prompt; this
        // can happen when the request returns after the screen has closed.
        if (locationActivity.isFinishing() || locationActivity.isDestroyed()) {
            return;
        }
        new QMUIDialog.MessageDialogBuilder(locationActivity).setTitle("基准点变更")
                .setMessage("门店位置为空，是否以当前位置为门店基准点？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        locationActivity.toCamera();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Confirming goes through the network check in changeStoreLocation rather
                        // than calling changeLocation directly.
                        changeStoreLocation(mipStore, locationActivity);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * With no connection this returns after a toast, so no spinner or request is started.
     * changeLocation itself does no such check.
     */
    private void changeStoreLocation(MipStore mipStore, LocationActivity locationActivity) {
        //判断网络情况
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络连接失败");
            return;
        }
        //以当前定位修改门店位置
        changeLocation(mipStore, locationActivity);

    }


    /**
     * 修改门店位置时执行
     *
     * @param mipStore
     */
    public void changeLocation(MipStore mipStore, LocationActivity locationActivity) {
        LatLng latLng, desLatLng;
        BdInfo bdInfo = JtecApplication.getInstance().getBdInfo();
        // A new fix replaces mBdLocation only when BdInfo is present. Otherwise the fix from an
        // earlier call stays and is submitted again.
        if (EmptyUtils.isNotEmpty(bdInfo)) {
            mBdLocation = bdInfo.getBdLocation();
        }
        if (EmptyUtils.isNotEmpty(mBdLocation)) {
            latLng = new LatLng(mBdLocation.getLatitude(), mBdLocation.getLongitude());
            // The raw fix goes to the BdmX/BdmY fields. The result of running the fix through
            // CoordinateConverter, with BD09LL as the source type, goes to the Lat/Lng fields.
            CoordinateConverter converter = new CoordinateConverter()
                    .from(CoordinateConverter.CoordType.BD09LL).coord(latLng);
            desLatLng = converter.convert();
            ChangeMipStoreLocation changeRequest = new ChangeMipStoreLocation();
            changeRequest.setStoreId(mipStore.getId());
            changeRequest.setNewAddressBdmX(mBdLocation.getLatitude());
            changeRequest.setNewAddressBdmY(mBdLocation.getLongitude());
            changeRequest.setNewAddressLng(desLatLng.longitude);
            changeRequest.setNewAddressLat(desLatLng.latitude);

            // JSON_VALUE_FILTER writes Long values as strings, so a store id of 42 is sent as "42"
            // rather than 42.
            String body = JSON.toJSONString(changeRequest, JSON_VALUE_FILTER, new SerializerFeature[0]);

            // A local spinner that shadows the field. setCancellable(false) keeps it showing until
            // the request finishes.
            KProgressHUD hud = KProgressHUD.create(locationActivity)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCornerRadius(5)
                    .setSize(120, 120)
                    .setLabel("加载中");
            hud.setCancellable(false)
                    .show();
            checkApi.submitMipStoreLocation(body)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<Object, Boolean>() {
                        @Override
                        public Boolean apply(Object res) throws Exception {
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                            if (StringUtils.equals((String) res, "")) {

                                mipStore.setBdmX(mBdLocation.getLatitude());
                                mipStore.setBdmY(mBdLocation.getLongitude());
                                MipStoreRepository.getInstance().updataSotre(mipStore);
                                return true;
                            } else {
                                return false;
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean res) {

                            // A false result shows nothing. Because the store was just given the
                            // fix, myLatLng and storeLatLng hold the same coordinates here.
                            if (res) {
                                ToastUtils.showShort("更改位置成功");
                                LatLng myLatLng = new LatLng(mBdLocation.getLatitude(), mBdLocation.getLongitude());
                                locationActivity.addStoreMarker(myLatLng, mipStore.getName(), mipStore.getAddress());
                                LatLng storeLatLng = new LatLng(mipStore.getBdmX(), mipStore.getBdmY());
                                locationActivity.showRange(myLatLng, storeLatLng);
                                locationActivity.toCamera();

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                            ToastUtils.showShort(ErrorHandler.handle(e).getMessage());
                            locationActivity.toCamera();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } else {
            // Without any fix no request is made, and the user is told to leave and locate again.
            ToastUtils.showShort("定位失败,清退出重新定位");
        }


    }

    /**
     * This is an instance field, so it is initialised before the constructor body runs and is
     * ready for changeLocation even though it is declared below it.
     */
    private final ValueFilter JSON_VALUE_FILTER = new ValueFilter() {
        @Override
        public Object process(Object object, String name, Object value) {
            // Each Long value is written as its decimal string, and all other values pass through
            // unchanged.
            if (value instanceof Long) {
                return value.toString();
            }
            return value;
        }
    };

    //上传拍摄的门店图片
    public void changeStoreImage(MipStore mipStore, AccountTypeDto imageInfo, LocationActivity locationActivity) {
        locationActivity.getHud().setLabel("提交中").show();
        if (EmptyUtils.isNotEmpty(mipStore) && EmptyUtils.isNotEmpty(imageInfo)) {
            StoreImage storeImage = new StoreImage();
            // Times are stored in seconds: for example, 12345678 ms from TimeUtils becomes 12345.
            long nowTime = TimeUtils.getNowMills() / 1000;
            // staffId is recorded as the uploader and loginUserId as the updater.
            long staffId = JtecApplication.getInstance().getStaffId();
            long loginUserId = JtecApplication.getInstance().getLoginUserId();
            storeImage.setStoreId(mipStore.getId());
            storeImage.setUpdaterTime(nowTime);
            storeImage.setUpdater(loginUserId);
            storeImage.setCreateTime(nowTime);
            storeImage.setPath(imageInfo.getPath());
            storeImage.setImageName(imageInfo.getName());
            storeImage.setUpLoader(staffId);
            storeImage.setUpLoaderTime(nowTime);
            // The local file at the image path is sent as one multipart part under the form key
            // "file", with its own file name, using MEDIA_TYPE_PNG from UploadConst.
            File file = new File(storeImage.getPath());
            //构建请求体
            RequestBody requestFile = RequestBody.create(MEDIA_TYPE_PNG, file);
            //包装成partFileBody，为表单key，上传的文件名
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            checkApi.updateImage(storeImage.getStoreId(), body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<StoreImage>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(StoreImage storeImage1) {
                            // Only the id comes from the server's record. The rest of the saved
                            // row is the locally built storeImage.
                            if (EmptyUtils.isNotEmpty(storeImage1)) {
                                ToastUtils.showShort("图片修改成功");
                                storeImage.setId(storeImage1.getId());
                                StoreImageRepository.getInstance().updateStoreImage(storeImage);
                            }
                        }

                        // Both error and completion hide the spinner and call startActivity, so
                        // the screen moves on whether or not the upload worked.
                        @Override
                        public void onError(Throwable e) {
                            locationActivity.getHud().dismiss();
                            ToastUtils.showShort("图片上传失败");
                            hideHud(locationActivity);
                            locationActivity.startActivity();
                        }

                        @Override
                        public void onComplete() {
                            hideHud(locationActivity);
                            locationActivity.startActivity();
                        }
                    });
        }
    }

    /**
     * Dismisses the activity's spinner only when getHud returns one.
     */
    private void hideHud(LocationActivity locationActivity) {
        KProgressHUD hud = locationActivity.getHud();
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
    }
}
