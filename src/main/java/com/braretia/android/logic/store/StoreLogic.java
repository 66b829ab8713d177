/*
 * Downloads store data as a zip archive and loads it into the local database. syncRxjava and
 * onLineStore both follow the same path. First they write the archive to
 * filesDir/jtec/<staffId>.zip and check that every entry stays inside jtec/<staffId>. Then they
 * unzip there, feed each .json entry through updateDbByJson into the store, contact and image
 * repositories, delete the archive and post RefreshUI. syncRxjava first empties those three
 * tables, reports through toasts and the shared progress HUD, and then moves on to
 * downloadMipDealer, which dismisses the HUD. onLineStore adds to the existing rows and reports
 * through a StoreCallBack. Both methods share the same archive path and the fileList field.
 */
package com.braretia.android.logic.store;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSONReader;
import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.braretia.android.api.CheckApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.repository.check.MipStoreDealerRepository;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.check.StoreContactRepository;
import com.braretia.android.db.repository.check.StoreImageRepository;
import com.braretia.android.packet.event.RefreshUI;
import com.braretia.android.packet.response.MipStoreBody;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.MipStoreDealer;
import com.braretia.android.ui.check.body.StoreContact;
import com.braretia.android.ui.check.body.StoreImage;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 门店逻辑
 */
public class StoreLogic {
    /**
     * Filled by the constructor through the application component; every network method depends on
     * it.
     */
    @Inject
    CheckApi checkApi;
    /**
     * Progress dialog passed to the last syncRxjava call; the handler writes its progress label
     * into it.
     */
    private KProgressHUD mHud;
    /**
     * Entries from the latest unzip; the handler uses its size as the total in the progress label.
     */
    private List<File> fileList;
    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // msg.obj must hold a zero-based Integer index, and the label shows it plus one: obj 0
            // with 5 files reads 正在解析文件1/5. A null or non-Integer obj throws here.
            int i = (int) msg.obj;
            super.handleMessage(msg);
            // The label is updated only once both a HUD and a non-empty file list exist.
            if (EmptyUtils.isNotEmpty(mHud)) {
                if (EmptyUtils.isNotEmpty(fileList)) {
                    mHud.setDetailsLabel("正在解析文件" + (i+1) + "/" + fileList.size());
                }
            }
        }
    };

    public StoreLogic() {
        // Injection has to happen here because checkApi is used right away by every sync method.
        JtecApplication.getInstance().getAppComponent().injectStoreLogic(this);

    }

    public void syncRxjava(KProgressHUD hUD) {
        mHud = hUD;
        mHud.setDetailsLabel("门店数据同步中");

        // The archive is written directly into filesDir/jtec and extracted into a per-staff
        // subfolder below it.
        String baseJtecPath = JtecApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "jtec";
        File baseJtec = new File(baseJtecPath);
        if (!FileUtils.isFileExists(baseJtec)) {
            FileUtils.createOrExistsDir(baseJtec);
        }

        // The staff id names both the folder and the archive: id 42 gives jtec/42 and jtec/42.zip.
        String temp = String.valueOf(JtecApplication.getInstance().getStaffId());
        File file = new File(baseJtec, temp);
        if (!FileUtils.isFileExists(file)) {
            FileUtils.createOrExistsDir(file);
        }


        String zipFileName = temp + ".zip";
        // The download, unzip and database work run on the io scheduler; only the toasts and the
        // chaining run on the main thread.
        checkApi.downLoad()
                .subscribeOn(Schedulers.io())
               .map(new Function<ResponseBody, Boolean>() {
                    @Override
                    public Boolean apply(ResponseBody responseBody) throws Exception {
                        //获取输出流，写入文件

                        boolean result = writeResponseBodyToDisk(responseBody, baseJtecPath, zipFileName);
                        // If writing the archive fails, the stream emits false and the database is
                        // not touched.
                        if (result) {
                            File zipFile = new File(baseJtecPath + File.separator + zipFileName);
                            File output = new File(baseJtecPath + File.separator + temp);

                            List<File> listFile;
                            try {
                                // The entries are checked before extraction, so one bad entry
                                // stops the unzip before anything is written. Either failure
                                // deletes the archive and emits false.
                                checkZipEntries(zipFile, output);
                                listFile = ZipUtils.unzipFile(zipFile, output);
                            } catch (Exception e) {
                                LogUtils.e("storezip  unzipfile  failed");
                                FileUtils.deleteFile(zipFile);
                                return false;
                            }
                            fileList = listFile;
                            // An empty archive still emits true, but it clears nothing and posts
                            // no refresh.
                            if (EmptyUtils.isNotEmpty(listFile)) {
                                // All three tables are emptied before any insert, so this sync
                                // replaces the data instead of merging it. A parse exception after
                                // this point ends the stream through onError.
                                MipStoreRepository.getInstance().deleteAll();
                                StoreContactRepository.getInstance().deleteAll();
                                StoreImageRepository.getInstance().deleteAll();
                                // Image paths are resolved against the parent of the first entry.
                                // With entries under jtec/42, an image x.jpg gets the path
                                // jtec/42/qqjtec/x.jpg.
                                File imageFile = listFile.get(0).getParentFile();
                                for (int i=0;i<listFile.size();i++) {
                                    File file = listFile.get(i);
                                    if (FileUtils.isFileExists(file) || !EmptyUtils.isEmpty(file)) {
                                        // Only .json entries are parsed and then deleted; other
                                        // extracted files stay where the image paths point.
                                        if (file.getName().endsWith(".json")) {
                                            boolean isUpdate = updateDbByJson(file, imageFile);
                                            if (isUpdate) {
                                                LogUtils.d(file.getName() + " download success ,update db success ");
                                            }
                                            FileUtils.deleteFile(file);

                                        }
                                    }
                                }
                                FileUtils.deleteFile(zipFile);
                                // The refresh event is posted from the io thread, after every JSON
                                // file has been loaded and the archive removed.
                                RefreshUI refreshUI=new RefreshUI(true);
                                EventBus.getDefault().post(refreshUI);
                            }
                            return true;
                        }
                            return false;


                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean result) {
                        // A false result covers both a failed write and a failed unzip.
                        if (!result) {
                            ToastUtils.showShort("门店数据同步失败");

                        }else {
                            ToastUtils.showShort("门店数据同步成功");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dealer sync follows whether the store sync fails or finishes, and it
                        // is what dismisses the HUD.
                        downloadMipDealer(hUD);
                        ToastUtils.showShort("门店数据同步失败");
                    }

                    @Override
                    public void onComplete() {
                        // After a normal onNext the stream completes here, so the dealer sync runs
                        // once per call.
                        downloadMipDealer(hUD);
                    }
                });
    }

    /**
     * 拉取指定门店的访店数据
     */
    public void onLineStore(String storeId, final StoreCallBack storeCallBack) {
        String baseJtecPath = JtecApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "jtec";
        File baseJtec = new File(baseJtecPath);

        if (!FileUtils.isFileExists(baseJtec)) {
            FileUtils.createOrExistsDir(baseJtec);
        }

        String temp = String.valueOf(JtecApplication.getInstance().getStaffId());
        File file = new File(baseJtec, temp);
        if (!FileUtils.isFileExists(file)) {
            FileUtils.createOrExistsDir(file);
        }
        // Resetting the list leaves the handler showing no stale total until the unzip result
        // replaces it.
        fileList = new ArrayList<>();

        String zipFileName = temp + ".zip";
        // Unlike syncRxjava, no table is emptied first, so this store's rows are inserted
        // alongside the existing data.
        checkApi.downLoadMipStore(storeId)
                .map(new Function<ResponseBody, Object>() {
                    @Override
                    public Object apply(ResponseBody responseBody) throws Exception {

                        boolean result = writeResponseBodyToDisk(responseBody, baseJtecPath, zipFileName);
                        if (result) {
                            File zipFile = new File(baseJtecPath + File.separator + zipFileName);
                            File output = new File(baseJtecPath + File.separator + temp);

                            List<File> listFile;
                            try {
                                checkZipEntries(zipFile, output);
                                listFile = ZipUtils.unzipFile(zipFile, output);
                            } catch (Exception e) {
                                LogUtils.e("storezip  unzipfile  failed");
                                FileUtils.deleteFile(zipFile);
                                return false;
                            }
                            fileList = listFile;
                            if (EmptyUtils.isNotEmpty(listFile)) {
                                File imageFile = listFile.get(0).getParentFile();
                                for (int i = 0; i < listFile.size(); i++) {
                                    File file = listFile.get(i);
                                    if (FileUtils.isFileExists(file) || !EmptyUtils.isEmpty(file)) {
                                        if (file.getName().endsWith(".json")) {
                                            boolean isUpdate = updateDbByJson(file, imageFile);
                                            if (isUpdate) {
                                                LogUtils.d(file.getName() + " download success ,update db success ");
                                            }
                                            FileUtils.deleteFile(file);

                                        }
                                    }
                                }
                                FileUtils.deleteFile(zipFile);
                                RefreshUI refreshUI=new RefreshUI(true);
                                EventBus.getDefault().post(refreshUI);

                            }
                            return true;
                        } else {
                            return false;
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object object) {
                        // A false from map (failed write or unzip) becomes an IOException, so
                        // callers have a single failure path. Any other value, including true for
                        // an empty archive, counts as success.
                        if (Boolean.FALSE.equals(object)) {
                            storeCallBack.onFail(new IOException("store archive write or unzip failed"));
                            return;
                        }
                        storeCallBack.onSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors and uncaught parse exceptions from updateDbByJson both
                        // arrive here.
                        storeCallBack.onFail(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 校验压缩包内的条目均位于解压目录之内
     */
    private static void checkZipEntries(File zipFile, File destDir) throws IOException {
        // Canonical paths resolve .. segments and symlinks, so an entry named ../x.json resolves
        // outside destPath and causes a throw.
        String destPath = destDir.getCanonicalPath();
        ZipFile zf = new ZipFile(zipFile);
        try {
            Enumeration<? extends ZipEntry> entries = zf.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String entryPath = new File(destDir, entry.getName()).getCanonicalPath();
                // The separator suffix stops a sibling such as jtec/420 from passing as inside
                // jtec/42. An entry that resolves to destDir itself is allowed.
                if (!entryPath.equals(destPath) && !entryPath.startsWith(destPath + File.separator)) {
                    throw new IOException("Invalid zip entry: " + entry.getName());
                }
            }
        } finally {
            // Closed in finally so the archive handle is released even when an entry is rejected.
            zf.close();
        }
    }

    /**
     * 复制数组照片到指定的地址
     */
    public void copyImage(List<File> imageList, File destDir) {
        // Each file is copied under its own name, adjusted as below, into destDir.
        for (File file : imageList) {
            String name = file.getName();
            // Strips the literal text qqjtec plus a backslash from the name, so the copy lands
            // directly in destDir.
            name = name.replace("qqjtec\\", "");
            File destFile = new File(destDir, name);
            FileUtils.copyFile(file, destFile, new FileUtils.OnReplaceListener() {
                @Override
                public boolean onReplace() {
                    // Returning false keeps an existing destination file rather than overwriting
                    // it.
                    return false;
                }
            });
        }
    }

    /**
     * 更新数据库
     */
    public boolean updateDbByJson(File jsonFile, File imageFile) {
        // The rows of the whole file are held in memory, then inserted with one call per table.
        List<MipStore> stores = new ArrayList<>();
        List<StoreContact> contacts = new ArrayList<>();
        List<StoreImage> images = new ArrayList<>();
        com.alibaba.fastjson.JSONReader jsonReader = null;
        try {
            // If opening the reader fails, for example because the file is missing, the method
            // returns false without touching the database.
            jsonReader = new com.alibaba.fastjson.JSONReader(new FileReader(jsonFile));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("fastJson exception -- jsonReader not found file");
            return false;
        }
        if (EmptyUtils.isNotEmpty(jsonReader)) {
            // The file must be a top-level JSON array of MipStoreBody objects, read one element at
            // a time. Parse errors here are not caught and reach the caller.
            jsonReader.startArray();
            while (jsonReader.hasNext()) {
                MipStoreBody mipStoreBody = jsonReader.readObject(MipStoreBody.class);
                // Null elements are skipped. Each body adds one store plus all of its contacts and
                // images.
                if (EmptyUtils.isNotEmpty(mipStoreBody)) {
                    stores.add(mipStoreBody.getStore());
                    contacts.addAll(mipStoreBody.getContacts());
                    images.addAll(mipStoreBody.getImages());
                }
            }
            jsonReader.endArray();
            jsonReader.close();
            // Only reached after the whole array has been read, so a file that fails partway
            // inserts nothing from itself.
            updateDb(stores, contacts, images, imageFile);
            return true;
        } else {
            LogUtils.e("fastJson  jsonReader is null ");
            return false;
        }
    }

    /**
     * 更新数据库
     */
    private void updateDb(List<MipStore> stores, List<StoreContact> contacts, List<StoreImage> images, File imageFile) {
        // Stores and contacts are inserted as given; only the images get further processing.
        MipStoreRepository.getInstance().insertInMipSotre(stores);
        StoreContactRepository.getInstance().insertInStoreContacts(contacts);
        // Image rows are inserted only when the list is non-empty.
        if (EmptyUtils.isNotEmpty(images)) {
            //保存路径
            for (StoreImage image : images) {
                if (EmptyUtils.isEmpty(image)) {
                    continue;
                }
                // An image without a name is named with the current time in milliseconds as a
                // string, so a path can still be built for it.
                if (EmptyUtils.isEmpty(image.getImageName())) {
                    image.setImageName(TimeUtils.getNowMills() + "");
                }
                // The path is joined with / rather than File.separator and points into the qqjtec
                // folder under imageFile.
                image.setPath(imageFile.getAbsolutePath() + "/" + "qqjtec" + "/" + image.getImageName());
            }
            StoreImageRepository.getInstance().insertInStoreImages(images);
        }
    }

    /**
     * 写磁盘
     */
    public boolean writeResponseBodyToDisk(ResponseBody body, String dirPath, String zipFileName) {
        // Any existing file at this path is overwritten by the FileOutputStream.
        File file = new File(dirPath + File.separator + zipFileName);
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            // The body is copied in chunks of at most 4096 bytes; each read may return fewer.
            byte[] fileReader = new byte[4096];
            // contentLength is -1 when the response gives no length; the value is only used in the
            // log line.
            long fileSize = body.contentLength();
            long fileSizeDownloaded = 0;

            inputStream = body.byteStream();
            outputStream = new FileOutputStream(file);

            while (true) {
                int read = inputStream.read(fileReader);
                if (read == -1) {
                    break;
                }
                outputStream.write(fileReader, 0, read);
                fileSizeDownloaded += read;
                LogUtils.d("门店数据已经下载" + fileSizeDownloaded + "，一共" + fileSize);
            }
            outputStream.flush();

            // Any IOException while opening, reading or writing returns false instead of
            // propagating.
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // Both streams are closed quietly in every case, including when either is still null.
            CloseUtils.closeIOQuietly(inputStream);
            CloseUtils.closeIOQuietly(outputStream);
        }
    }

    /**
     * Receives the result of onLineStore on the main thread: onSuccess, or onFail with the cause.
     */
    public interface StoreCallBack {
        void onSuccess();

        void onFail(Throwable throwable);
    }

    /**
     * 下载门店经销商同步数据
     */
    public void downloadMipDealer(KProgressHUD hUD) {
        // The same HUD from syncRxjava is reused, so the user sees one dialog across both syncs.
        hUD.setDetailsLabel("门店经销商数据同步中");
        checkApi.getMipStoreMip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MipStoreDealer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MipStoreDealer> dealers) {
                        // An empty or null dealer list is ignored and the stored dealer rows stay
                        // as they are.
                        if (EmptyUtils.isNotEmpty(dealers)) {
                            MipStoreDealerRepository.getInstance().inserOrPalceIn(dealers);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("门店经销商数据同步失败");
                        // The HUD is dismissed on both error and completion, ending the dialog
                        // opened for syncRxjava.
                        if (EmptyUtils.isNotEmpty(hUD)) {
                            hUD.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hUD)) {
                            hUD.dismiss();
                        }
                    }
                });
    }
}
