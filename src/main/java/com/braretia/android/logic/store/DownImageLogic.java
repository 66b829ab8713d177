/*
 * Downloads a zip of images for the current staff member, unpacks it under the app's files
 * directory, and reports the result with a toast. The constructor injects checkApi and storeLogic
 * through the app component. downImage prepares the mipExamine directory, fetches the body through
 * checkApi.downImages on the io scheduler, and writes it to disk with storeLogic. It checks every
 * entry name before unzipping, then moves the unpacked files into a qqjtec subfolder. The result
 * and the HUD dismissal are handled on the Android main thread.
 */
package com.braretia.android.logic.store;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.braretia.android.api.CheckApi;
import com.braretia.android.app.JtecApplication;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class DownImageLogic {
    @Inject
    CheckApi checkApi;
    @Inject
    StoreLogic storeLogic;

    public DownImageLogic() {
        JtecApplication.getInstance().getAppComponent().injectDownImageLogic(this);
    }

    //下载图片
    public void downImage(KProgressHUD hud) {
        if(EmptyUtils.isNotEmpty(hud)){
            hud.setDetailsLabel("图片下载中");
        }
        String appPath = JtecApplication.getContext().getFilesDir().getAbsolutePath();
        String mipExamineDir = appPath + File.separator + "mipExamine";
        File file = new File(mipExamineDir);
        if (!FileUtils.isFileExists(file)) {
            FileUtils.createOrExistsDir(file);
        }
        // Named after the staff id, e.g. staff id 42 gives 42.zip inside mipExamine.
        String zipFileName = JtecApplication.getInstance().getStaffId() + ".zip";

        //net
        checkApi.downImages().map(new Function<ResponseBody, Boolean>() {
            @Override
            public Boolean apply(ResponseBody responseBody) throws Exception {
                // If the body cannot be written to disk, this returns false and reports
                // failure.
                if (storeLogic.writeResponseBodyToDisk(responseBody, mipExamineDir, zipFileName)) {
                    try {
                        File zipfile = new File(mipExamineDir + File.separator + zipFileName);
                        File examineDir = new File(mipExamineDir);
                        ZipFile zip = new ZipFile(zipfile);
                        try {
                            // Every entry is checked before anything is extracted, so one entry
                            // whose path resolves outside examineDir, such as one using ..,
                            // rejects the whole archive with false.
                            Enumeration<? extends ZipEntry> entries = zip.entries();
                            while (entries.hasMoreElements()) {
                                ZipEntry entry = entries.nextElement();
                                if (!isInsideDir(examineDir, new File(examineDir, entry.getName()))) {
                                    return false;
                                }
                            }
                        } finally {
                            // Closes the ZipFile even on the early return above.
                            zip.close();
                        }
                        List<File> listFile = ZipUtils.unzipFile(zipfile, examineDir);
                        File qqjtecDir = new File(appPath + File.separator + "mipExamine"
                                + File.separator + "qqjtec");
                        for (File file : listFile) {
                            String filename = file.getName();
                            if (filename.contains("qqjtec")) {
                                // Removes each literal qqjtec-plus-backslash from the name, e.g.
                                // qqjtec\a.jpg becomes a.jpg.
                                filename = filename.replace("qqjtec\\","");
                            }
                            String mipNewExamineDir = appPath + File.separator + "mipExamine"
                                    + File.separator + "qqjtec"
                                    + File.separator + filename;
                            // A target that resolves outside the qqjtec folder is skipped instead
                            // of failing the whole download.
                            if (!isInsideDir(qqjtecDir, new File(mipNewExamineDir))) {
                                continue;
                            }

                            // Returning true from the replace listener lets an existing file at
                            // the target be overwritten.
                            FileUtils.moveFile(file.getAbsolutePath(), mipNewExamineDir, new FileUtils.OnReplaceListener() {
                                @Override
                                public boolean onReplace() {
                                    return true;
                                }
                            });
                        }

                        // The zip is deleted only if at least one file was unpacked.
                        if(EmptyUtils.isNotEmpty(listFile) && FileUtils.isDir(listFile.get(0).getParentFile())){
                            FileUtils.deleteFile(zipfile);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any unpack or move error becomes false, which shows the failure
                        // toast.
                        return false;
                    }
                    return true;
                }
                return false;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>(){
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // false means a failed write, a rejected entry name or an exception while
                // unpacking.
                if (aBoolean) {
                    ToastUtils.showShort("下载成功");
                } else {
                    ToastUtils.showShort("稽核协访数据下载失败");
                }
            }


            @Override
            public void onError(Throwable e) {
                // The HUD is dismissed in both onError and onComplete, since only one of them ends
                // the stream.
                ToastUtils.showShort("稽核协访数据下载失败");
                if(EmptyUtils.isNotEmpty(hud)){
                    hud.dismiss();
                }
            }

            @Override
            public void onComplete() {
                if(EmptyUtils.isNotEmpty(hud)){
                    hud.dismiss();
                }
            }
        });
    }

    /**
     * Compares canonical paths, so .. segments are resolved first; the trailing separator stops a
     * sibling such as mipExamine2 from matching the base mipExamine.
     */
    private static boolean isInsideDir(File dir, File target) throws IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return target.getCanonicalPath().startsWith(base);
    }
}
