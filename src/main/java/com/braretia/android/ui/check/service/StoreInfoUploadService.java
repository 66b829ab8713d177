/*
 * Uploads store records that have not been synced yet, in the background. startUploadImg queues an
 * intent, onCreate has Dagger fill checkApi, and then onHandleIntent runs one pass of
 * updateMipStore on the worker thread. A pass gathers every unsynced MipStore, writes stores,
 * contacts and images as JSON with the image files into a qqjtec folder on external storage, zips
 * that folder to zip.zip, uploads it and waits for the reply. On success each store is marked
 * synced, the response is synced locally, the temporary files are deleted and a
 * StroreServiceEvent(true) is posted. On error only the files are deleted.
 */
package com.braretia.android.ui.check.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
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
import com.braretia.android.packet.event.StroreServiceEvent;
import com.braretia.android.packet.response.StoreReponse;
import com.braretia.android.ui.check.bean.SubmitMipStore;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.StoreContact;
import com.braretia.android.ui.check.body.StoreImage;
import com.braretia.android.ui.check.map.service.CheckDataSyncTask;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class StoreInfoUploadService extends IntentService {
    private static final String ACTION_UPLOAD_IMG = "com.braretia.android.ui.check.service.action.UPLOAD_DATA";
    public static final String EXTRA_IMG_PATH = "com.braretia.android.ui.check.service.extra.IMG_PATH";
    /**
     * Package-private so the generated injector in this package can assign it; it is null until
     * onCreate runs the injection.
     */
    @Inject
    CheckApi checkApi;

    private KProgressHUD hud;
    // Long 值以字符串形式序列化
    private final ValueFilter JSON_VALUE_FILTER = (o, s, o1) -> {
        // The arguments are the owning object, the property name and the value, and only the value
        // is inspected. A Long such as 1234567890123 is written as the string "1234567890123" at
        // any nesting depth, while other values pass through.
        if (o1 instanceof Long) {
            return o1.toString();
        }
        return o1;
    };

    /**
     * Android creates services through this no-argument constructor; the name labels the worker
     * thread.
     */
    public StoreInfoUploadService() {
        super("StoreInfoUploadService");
    }

    /**
     * Creates an IntentService.
     *
     * @param name Used to name the worker thread.
     */
    public StoreInfoUploadService(String name) {
        super(name);
    }


    /**
     * Carries no extras; each call queues one full pass over all unsynced stores.
     */
    public static void startUploadImg(Context context) {
        Intent intent = new Intent(context, StoreInfoUploadService.class);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The work runs on the IntentService worker, so intents are handled one at a time.
        try {
            // Exceptions from a pass are printed and dropped, leaving those stores unsynced for
            // the next start.
            updateMipStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateMipStoreStatus(MipStore mipStoreReqPacket) {
        if(EmptyUtils.isNotEmpty(mipStoreReqPacket)){
            // Status 1 is written only from the success path of the upload, once per uploaded
            // store.
            mipStoreReqPacket.setSyncStatus(1);
            MipStoreRepository.getInstance().saveMipSotre(mipStoreReqPacket);
        }
    }
    private void updateMipStore() {
        // 找到所有未上传的门店
        MipStoreRepository repository = MipStoreRepository.getInstance();
        List<MipStore> upMipStore = new ArrayList<>();
        List<StoreContact> storeContacts = new ArrayList<>();
        List<StoreImage> storeImages = new ArrayList<>();
        List<MipStore> mipStores = repository.findAllNotUpdated();
        // With nothing unsynced, the pass ends without creating any file or request.
        if(EmptyUtils.isNotEmpty(mipStores)) {
            SubmitMipStore submitMipStore = new SubmitMipStore();
            for (MipStore mipStore : mipStores) {
                List<StoreContact> storeContactList = mipStore.getStoreContacts();
                List<StoreImage> storeImageList = mipStore.getStoreImages();
                // Contacts and images are copied into the shared lists before the reset calls, so
                // resetting each store does not empty what was collected. The JSON then carries
                // them once, at top level, instead of inside each store.
                storeContacts.addAll(storeContactList);
                storeImages.addAll(storeImageList);
                mipStore.resetStoreImages();
                mipStore.resetStoreContacts();
                upMipStore.add(mipStore);
            }
            submitMipStore.setStoreImages(storeImages);
            submitMipStore.setStoreContacts(storeContacts);
            submitMipStore.setMipstore(upMipStore);
            //把json和图片一起压缩成zip
            String image_path = "qqjtec/data.json";
            String resource_path = "qqjtec";
            String zip_path = "zip.zip";
            //在根目录下新建qqjtec文件夹
            File external = Environment.getExternalStorageDirectory();
            File resource = new File(external, zip_path);
            File infoJson = new File(external, image_path);
            File infoImg = new File(external, resource_path);
            FileUtils.createOrExistsDir(infoImg);
            //把要上传的图片拷贝到qqjtec中
            for (int i = 0; i < storeImages.size(); i++) {
                String path = storeImages.get(i).getPath();
                // Images without a path are skipped, and each file is copied by name. The listener
                // returning true replaces an existing file, so two images with the same file name
                // leave only the later one in the folder.
                if(!StringUtils.isEmpty(path)){
                    File storeImage = new File(path);
                    String name = FileUtils.getFileName(storeImage);
                    FileUtils.copyFile(storeImage, new File(external + "/" + resource_path+ "/" + name),
                            () -> true);
                }

            }
            // The packet is first turned into a JSON tree and then serialized through
            // JSON_VALUE_FILTER; the write replaces any earlier data.json.
            String jsonString = JSON.toJSONString(JSON.toJSON(submitMipStore), JSON_VALUE_FILTER, new SerializerFeature[0]);
            FileIOUtils.writeFileFromString(infoJson.getAbsolutePath(), jsonString, false);

            boolean suc = false;
            try {
                suc = ZipUtils.zipFile(infoImg, resource);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If zipping returns false or throws, nothing is uploaded and the copied files stay in
            // place.
            if(suc){
                //上传服务器
                RequestBody requestBody = RequestBody.create(UploadConst.MEDIA_TYPE_FILE, resource);
                MultipartBody.Part filePart =
                        MultipartBody.Part.createFormData("file", resource.getName(), requestBody);
                // blockingSubscribe holds the worker thread until the request ends, so this pass
                // and the next queued intent do not overlap.
                checkApi.createStore(filePart).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .blockingSubscribe(new Observer<List<StoreReponse>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<StoreReponse> storeReponse) {
                                ToastUtils.showShort("上传成功");
                                // Stores are marked synced before the local sync and cleanup, so
                                // an exception in those later steps does not undo their status.
                                for (MipStore mipStoreReqPacket : upMipStore) {
                                    updateMipStoreStatus(mipStoreReqPacket);
                                }
                                try {

                                    CheckDataSyncTask checkDataSyncTask = new CheckDataSyncTask();
                                    checkDataSyncTask.syncStoreData(storeReponse,null,0);

                                    FileUtils.deleteFile(resource);
                                    FileUtils.deleteDir(infoImg);
                                    EventBus.getDefault().post(new StroreServiceEvent(true));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // The store records keep their status, so the next pass uploads
                                // them again with freshly built files.
                                try {
                                    FileUtils.deleteFile(resource);
                                    FileUtils.deleteDir(infoImg);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                ToastUtils.showShort("上传失败");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must run here, before any onHandleIntent, because the upload pass calls
        // checkApi.
        JtecApplication.getInstance().getAppComponent().injectStoreService(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through startService.
        return null;
    }
}
