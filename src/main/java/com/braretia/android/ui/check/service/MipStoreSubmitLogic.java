package com.braretia.android.ui.check.service;

import android.app.Activity;
import android.os.Environment;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.braretia.android.api.CheckApi;
import com.braretia.android.api.UploadConst;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.check.StoreContactRepository;
import com.braretia.android.db.repository.check.StoreImageRepository;
import com.braretia.android.packet.event.MipStoreEvent;
import com.braretia.android.packet.response.StoreReponse;
import com.braretia.android.ui.check.bean.ChangeMipStoreLocation;
import com.braretia.android.ui.check.bean.SubmitMipStore;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.StoreContact;
import com.braretia.android.ui.check.body.StoreImage;
import com.braretia.android.ui.check.map.service.CheckDataSyncTask;
import com.braretia.android.ui.workspace.approval.model.ErrorBodyResponse;
import com.braretia.android.ui.workspace.utils.ErrorHandler;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds a zip of a store's JSON data and images under external storage, uploads it, then updates
 * local state and notifies the UI.
 */
public class MipStoreSubmitLogic {
    private Long mipStoreId;
    private int status;

    /**
     * Long values are written as strings so that large ids keep their exact digits in JSON parsers
     * limited to double precision.
     */
    private final ValueFilter JSON_VALUE_FILTER = new ValueFilter() {
        @Override
        public Object process(Object object, String name, Object value) {
            if (value instanceof Long) {
                return value.toString();
            }
            return value;
        }
    };

    @Inject
    CheckApi checkApi;

    /**
     * checkApi is filled here by the app component, so an instance made before the component
     * exists would have no API.
     */
    public MipStoreSubmitLogic() {
        JtecApplication.getInstance().getAppComponent().injectMipStoreSubmitLogic(this);

    }

    /**
     * 将单个门店及其联系人、图片打包成 zip 上传，上传结束通知 ui 更新
     *
     * @param status     服务器识别动作状态
     * @param deleteFlag 0:正常提交  1：删除
     */
    public void subimtSingleData(Long storeId, int status, int deleteFlag, MipUpCallBack mipUpCallBack, KProgressHUD kProgressHUD, Activity context) {
        // A missing id or an unknown store returns silently, with no callback fired and the
        // progress HUD left as is.
        List<MipStore> mipStoreList = new ArrayList<>();
        SubmitMipStore submitMipStore;
        MipStore mipstore;
        List<StoreContact> storeContacts;
        List<StoreImage> storeImages;
        List<StoreContact> contacts = new ArrayList<>();
        List<StoreImage> images = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(storeId)) {
            submitMipStore = new SubmitMipStore();
            mipstore = MipStoreRepository.getInstance().findByStoreId(storeId);
            if (EmptyUtils.isEmpty(mipstore)) {
                return;
            }
            mipstore.setDeleteFlag(deleteFlag);
            // The lists are copied before the reset below, because the reset clears the store's
            // cached relations.
            storeContacts = mipstore.getStoreContacts();
            storeImages = mipstore.getStoreImages();
            contacts.addAll(storeContacts);
            images.addAll(storeImages);
            submitMipStore.setStoreImages(images);
            submitMipStore.setStoreContacts(contacts);
            // The relations are cleared so the store object in the payload does not nest its
            // contacts and images a second time.
            mipstore.resetStoreImages();
            mipstore.resetStoreContacts();
            mipStoreList.add(mipstore);
            submitMipStore.setMipstore(mipStoreList);

            File sdPath = Environment.getExternalStorageDirectory();
            // The fixed names mean two submissions running at once share and overwrite the same
            // zip and staging folder.
            File zipFile = new File(sdPath, "zip.zip");
            File jsonPath = new File(sdPath, "qqjtec/data.json");
            File imgPath = new File(sdPath, "qqjtec");
            // data.json and the copied images sit together in qqjtec, so zipping that folder packs
            // both.
            FileUtils.createOrExistsDir(imgPath);

            // This iterates the original list, which still holds the images after the reset
            // because the reset only drops the cached reference.
            for (int i = 0; i < storeImages.size(); i++) {
                String path = storeImages.get(i).getPath();
                if (!StringUtils.isEmpty(path)) {
                    File file = new File(path);
                    String fileName = FileUtils.getFileName(file);
                    // Always replaces an existing file of the same name, so two images with the
                    // same file name keep only the last copy.
                    FileUtils.copyFile(file, new File(sdPath + "/qqjtec/" + fileName), new FileUtils.OnReplaceListener() {
                        @Override
                        public boolean onReplace() {
                            return true;
                        }
                    });
                }
            }

            // Conversion to a JSON tree comes first, then serialisation through the filter, which
            // turns every Long in the tree into a string.
            String jsonStr = JSON.toJSONString(JSON.toJSON(submitMipStore), JSON_VALUE_FILTER, new SerializerFeature[0]);
            FileIOUtils.writeFileFromString(jsonPath.getAbsolutePath(), jsonStr, false);

            // If zipping fails or returns false, nothing is uploaded and neither callback is
            // called.
            boolean zipResult = false;
            try {
                zipResult = ZipUtils.zipFile(imgPath, zipFile);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showShort("zip压缩失败");
            }

            if (zipResult) {
                ToastUtils.showShort("压缩完成");

                RequestBody requestBody = RequestBody.create(UploadConst.MEDIA_TYPE_FILE, zipFile);
                MultipartBody.Part part = MultipartBody.Part.createFormData(
                        "file", zipFile.getName(), requestBody);


                // The map runs on the IO thread, where the DB update, data sync and cleanup happen
                // before the UI is told of success.
                checkApi.createStore(part).map(new Function<List<StoreReponse>, Object>() {
                    @Override
                    public Object apply(List<StoreReponse> storeReponseList) throws Exception {

                        try {
                            updateMipStoreStatus(status, deleteFlag, mipstore);
                            CheckDataSyncTask syncTask = new CheckDataSyncTask(context);
                            syncTask.syncStoreData(storeReponseList, mipstore, status);
                            FileUtils.deleteFile(zipFile);
                            FileUtils.deleteDir(imgPath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // This constant only exists to carry a value to onNext.
                        return 1;
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Object o) {
                                if (EmptyUtils.isNotEmpty(kProgressHUD)) {
                                    kProgressHUD.dismiss();
                                }
                                ToastUtils.showShort("门店创建成功");
                                mipUpCallBack.onSuccess();
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (EmptyUtils.isNotEmpty(kProgressHUD)) {
                                    kProgressHUD.dismiss();
                                }
                                // Failure cleans the staging files, then posts the store event and
                                // finishes the activity, so the screen closes on errors too.
                                mipUpCallBack.onError();

                                ErrorBodyResponse errorBodyResponse = ErrorHandler.handle(e);
                                try {
                                    FileUtils.deleteFile(zipFile);
                                    FileUtils.deleteDir(imgPath);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                notifyRefreshWorkFragmentUi(mipstore, status, context);
                                // The server's message is shown only when the error body carries
                                // one.
                                if (EmptyUtils.isNotEmpty(errorBodyResponse) && EmptyUtils.isNotEmpty(errorBodyResponse.getMessage())) {
                                    ToastUtils.showShort(errorBodyResponse.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (EmptyUtils.isNotEmpty(kProgressHUD)) {
                                    kProgressHUD.dismiss();
                                }
                            }
                        });
            }
        }
    }

    /**
     * 将单个新门店及其联系人、图片打包成 zip 上传
     * 就是存储失败，要删除掉当前存在数据库的门店
     *
     * @param status     服务器识别动作状态
     * @param deleteFlag 0:正常提交  1：删除
     */
    public void subimtNewSingleData(Long storeId, int status, int deleteFlag, MipUpCallBack mipUpCallBack, KProgressHUD kProgressHUD, Activity context) {
        // Same flow as subimtSingleData, but meant for a newly created store, which is removed
        // locally if the upload fails.
        List<MipStore> mipStoreList = new ArrayList<>();
        SubmitMipStore submitMipStore;
        MipStore mipstore;
        List<StoreContact> storeContacts;
        List<StoreImage> storeImages;
        List<StoreContact> contacts = new ArrayList<>();
        List<StoreImage> images = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(storeId)) {
            submitMipStore = new SubmitMipStore();
            mipstore = MipStoreRepository.getInstance().findByStoreId(storeId);
            if (EmptyUtils.isEmpty(mipstore)) {
                return;
            }
            mipstore.setDeleteFlag(deleteFlag);
            storeContacts = mipstore.getStoreContacts();
            storeImages = mipstore.getStoreImages();
            contacts.addAll(storeContacts);
            images.addAll(storeImages);
            submitMipStore.setStoreImages(images);
            submitMipStore.setStoreContacts(contacts);
            mipstore.resetStoreImages();
            mipstore.resetStoreContacts();
            mipStoreList.add(mipstore);
            submitMipStore.setMipstore(mipStoreList);

            File sdPath = Environment.getExternalStorageDirectory();
            File zipFile = new File(sdPath, "zip.zip");
            File jsonPath = new File(sdPath, "qqjtec/data.json");
            File imgPath = new File(sdPath, "qqjtec");
            FileUtils.createOrExistsDir(imgPath);

            for (int i = 0; i < storeImages.size(); i++) {
                String path = storeImages.get(i).getPath();
                if (!StringUtils.isEmpty(path)) {
                    File file = new File(path);
                    String fileName = FileUtils.getFileName(file);
                    FileUtils.copyFile(file, new File(sdPath + "/qqjtec/" + fileName), new FileUtils.OnReplaceListener() {
                        @Override
                        public boolean onReplace() {
                            return true;
                        }
                    });
                }
            }

            String jsonStr = JSON.toJSONString(JSON.toJSON(submitMipStore), JSON_VALUE_FILTER, new SerializerFeature[0]);
            FileIOUtils.writeFileFromString(jsonPath.getAbsolutePath(), jsonStr, false);

            boolean zipResult = false;
            try {
                zipResult = ZipUtils.zipFile(imgPath, zipFile);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showShort("zip压缩失败");
            }

            if (zipResult) {
                ToastUtils.showShort("压缩完成");

                RequestBody requestBody = RequestBody.create(UploadConst.MEDIA_TYPE_FILE, zipFile);
                MultipartBody.Part part = MultipartBody.Part.createFormData(
                        "file", zipFile.getName(), requestBody);


                checkApi.createStore(part).map(new Function<List<StoreReponse>, Object>() {
                    @Override
                    public Object apply(List<StoreReponse> storeReponseList) throws Exception {

                        try {
                            updateMipStoreStatus(status, deleteFlag, mipstore);
                            CheckDataSyncTask syncTask = new CheckDataSyncTask(context);
                            syncTask.syncStoreData(storeReponseList, mipstore, status);
                            FileUtils.deleteFile(zipFile);
                            FileUtils.deleteDir(imgPath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return 1;
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Object o) {
                                if (EmptyUtils.isNotEmpty(kProgressHUD)) {
                                    kProgressHUD.dismiss();
                                }
                                ToastUtils.showShort("门店创建成功");
                                mipUpCallBack.onSuccess();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Rolls back the new store, its images and its contacts so a
                                // failed creation leaves no local records.
                                MipStoreRepository.getInstance().deleteMipStore(mipstore);
                                StoreImageRepository.getInstance().deleteStoreImgByStoreId(mipstore.getId());
                                StoreContactRepository.getInstance().deleteContactsByStoreId(mipstore.getId());
                                if (EmptyUtils.isNotEmpty(kProgressHUD)) {
                                    kProgressHUD.dismiss();
                                }
                                mipUpCallBack.onError();
                                try {
                                    FileUtils.deleteFile(zipFile);
                                    FileUtils.deleteDir(imgPath);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                // Unlike subimtSingleData, failure here neither posts an event nor
                                // finishes the activity.
                                ToastUtils.showShort("上传失败");

                            }

                            @Override
                            public void onComplete() {
                                if (EmptyUtils.isNotEmpty(kProgressHUD)) {
                                    kProgressHUD.dismiss();
                                }
                            }
                        });
            }
        }
    }


    /**
     * ui更新
     */
    private void notifyRefreshWorkFragmentUi(MipStore mipStore, int status, Activity context) {
        // Posts the store and status to EventBus subscribers, then closes the calling activity.
        if (EmptyUtils.isNotEmpty(mipStore)) {
            MipStoreEvent mipStoreEvent = new MipStoreEvent();
            mipStoreEvent.setId(mipStore.getId());
            mipStoreEvent.setMipStore(mipStore);
            mipStoreEvent.setStatus(status);
            EventBus.getDefault().post(mipStoreEvent);
            context.finish();
        }
    }

    /**
     * Maps the server action status to local sync and delete flags, for example 3 gives syncStatus
     * 1 with deleteFlag 1; any other value leaves both unchanged but still saves the store.
     */
    private void updateMipStoreStatus(int status, int deleteFlag, MipStore mipStore) {
        Log.i("andssssssssssssss", "updateMipStoreStatus: " + status);
        switch (status) {
            case 1:
                mipStore.setSyncStatus(1);
                mipStore.setDeleteFlag(0);
                break;
            case 2:
                mipStore.setSyncStatus(2);
                mipStore.setDeleteFlag(0);
                break;
            case 3:
                mipStore.setSyncStatus(1);
                mipStore.setDeleteFlag(1);
                break;
            default:

                break;
        }
        MipStoreRepository.getInstance().updataMipSotre(mipStore);
    }

    /**
     * Sends the new BD-09 position to the server and, on an empty-string reply, stores it locally
     * together with its converted coordinates.
     */
    public void changeMipStoreLocation(MipStore mipStore, double lat, double lon, Activity activity, String address, String city) {
        ChangeMipStoreLocation changeMipStoreLocation = new ChangeMipStoreLocation();
        changeMipStoreLocation.setStoreId(mipStore.getId());
        changeMipStoreLocation.setNewAddressBdmX(lat);
        changeMipStoreLocation.setNewAddressBdmY(lon);

        // Converted now, so the request and the store saved after the server reply use the
        // requested point.
        LatLng bd09 = new LatLng(lat, lon);
        CoordinateConverter newConverter = new CoordinateConverter();
        newConverter.from(CoordinateConverter.CoordType.BD09LL);
        newConverter.coord(bd09);
        LatLng newGps = newConverter.convert();
        if (EmptyUtils.isNotEmpty(newGps)) {
            changeMipStoreLocation.setNewAddressLat(newGps.latitude);
            changeMipStoreLocation.setNewAddressLng(newGps.longitude);
        } else {
            changeMipStoreLocation.setNewAddressLat(mipStore.getGpsX());
            changeMipStoreLocation.setNewAddressLng(mipStore.getGpsY());
        }

        String jsonStr = JSON.toJSONString(changeMipStoreLocation, JSON_VALUE_FILTER, new SerializerFeature[0]);

        checkApi.submitMipStoreLocation(jsonStr).subscribeOn(Schedulers.io())
                .map(new Function<Object, Boolean>() {
                    @Override
                    public Boolean apply(Object o) throws Exception {
                        // Assumes the API emits a String; any other type makes this cast throw and
                        // go to onError.
                        String result = (String) o;
                        // Only an empty reply counts as success; any other text emits false, and
                        // the UI then does nothing at all.
                        if (StringUtils.equals(result, "")) {
                            // The converted point is stored only when conversion gives a result,
                            // while the BD-09 values and address are always saved.
                            if (EmptyUtils.isNotEmpty(newGps)) {
                                mipStore.setGpsX(newGps.latitude);
                                mipStore.setGpsY(newGps.longitude);
                            }
                            mipStore.setBdmX(lat);
                            mipStore.setBdmY(lon);
                            mipStore.setAddress(address);
                            MipStoreRepository.getInstance().updataSotre(mipStore);
                            return true;
                        }
                        return false;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Boolean>() {

                    private List<StoreImage> storeImages;

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean result) {
                        if (result) {
                            ToastUtils.showShort("更改位置成功");
                            // The activity is finished first and the event posted after, so
                            // listeners on other screens receive the update.
                            activity.finish();
                            MipStoreEvent mipStoreEvent = new MipStoreEvent();
                            mipStoreEvent.setMipStore(mipStore);
                            mipStoreEvent.setStatus(2);
                            mipStoreEvent.setId(mipStore.getId());
                            storeImages = mipStore.getStoreImages();
                            // The first image's path, when there is one, lets listeners refresh
                            // the store's thumbnail.
                            if (EmptyUtils.isNotEmpty(storeImages) && EmptyUtils.isNotEmpty(storeImages.get(0))) {
                                mipStoreEvent.setPath(storeImages.get(0).getPath());
                            }
                            EventBus.getDefault().post(mipStoreEvent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorBodyResponse errorBodyResponse = ErrorHandler.handle(e);
                        // Assumes ErrorHandler always returns a body; a null result would throw
                        // inside onError.
                        ToastUtils.showShort(errorBodyResponse.getMessage());
                        activity.finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
