/*
 * Static helpers for the check screens, with no state of their own. They read the last Baidu
 * location held by the application to fill a TextView or an attachment, and flag required inputs
 * by painting a view red until text is typed. They also compress photos with Luban into the app's
 * private mipExamine folder. After compression a helper either writes the file onto a bean and
 * refreshes an adapter, adds a watermark and passes the bean to a callback, or forwards the file
 * to a StoreImgCallBack. Compression calls return at once, and results arrive later through the
 * listeners.
 */
package com.braretia.android.ui.check.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.check.adapter.ExceptionImageAdapter;
import com.braretia.android.ui.check.adapter.VisitDistributionImageAdapter;
import com.braretia.android.ui.check.body.ExamineAttachment;
import com.braretia.android.ui.check.map.service.BitmapUtils;
import com.braretia.android.ui.visit.bean.VisitImage;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.adapter.QuickAccountChangeAdapter;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.braretia.android.util.AbsolutePathUtil;
import com.braretia.android.util.CameraWatermarkUtil;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RenderUtils {

    /*渲染位置信息*/
    public static void renderLocation(TextView adress){
        // Nothing is shown when the application has no location info or no BDLocation, so the
        // TextView keeps its old text.
        BdInfo bdInfo = JtecApplication.getInstance().getBdInfo();
        if(EmptyUtils.isNotEmpty(bdInfo)){
            BDLocation bdLocation = bdInfo.getBdLocation();
            if(EmptyUtils.isNotEmpty(bdLocation)){
                String addrStr = bdLocation.getAddrStr();
                double latitude = bdLocation.getLatitude();
                double longitude = bdLocation.getLongitude();
                String locationDescribe = bdLocation.getLocationDescribe();
                // The default text is the address followed by the location description. A zero
                // latitude or longitude counts as failure and replaces it with a failure message.
                // With valid coordinates but an empty description, a message saying coordinates
                // exist without place info is shown instead. For example, latitude 0 with
                // longitude 121.5 gives the failure text.
                String result = addrStr + locationDescribe;
                if(latitude==0 || longitude ==0){
                    result = "定位失败";
                }else{
                    if(EmptyUtils.isEmpty(locationDescribe)){
                        if(latitude!=0){
                            result = "当前定位无地理信息,有经纬度数据";
                        }
                    }
                }
                adress.setText(result);
            }
        }
    }

    /*成功或失败处理*/
    public static void sucOrFailDeal(boolean isSuc, String msg, Context mContext){
        // Only msg is shown, as a short toast; isSuc and mContext do not change the result.
        ToastUtils.showShort(msg);
    }

    /*生成时间 */
    public static long getTime(){
        // Returns the current time in whole seconds, truncated: 1234567 ms gives 1234.
        return TimeUtils.getNowMills()/1000;
    }

    /*空处理*/
    public static void nullTip(ClearEditText name, TextView orgName, View v){
        // The same view v is painted red when either field is given, and a watcher on each field
        // turns it light grey as soon as that field holds any text. The text is not checked at
        // call time, so v turns red even if the field is already filled, and stays red until the
        // next change.
        if(EmptyUtils.isNotEmpty(name)){
            String s = "#ff0000";
            v.setBackgroundColor(Color.parseColor(s));

            name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Only non-empty text is handled, so deleting the text again leaves v grey.
                    // Each call adds another watcher, and earlier ones stay attached.
                    if(!StringUtils.isEmpty(charSequence)){
                        String s = "#d4d4d4";
                        v.setBackgroundColor(Color.parseColor(s));

                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
        // Checked separately from name, so passing both registers two watchers that recolor the
        // same view, and typing in either one clears the red.
        if(EmptyUtils.isNotEmpty(orgName)){
            String s = "#ff0000";
            v.setBackgroundColor(Color.parseColor(s));
            orgName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if(!StringUtils.isEmpty(charSequence)){
                        String s = "#d4d4d4";
                        v.setBackgroundColor(Color.parseColor(s));
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

    /*圖片壓縮*/
    public static void lubanPic2(Context context, String filePath,
                                 AccountTypeDto account,
                                 ExceptionImageAdapter quickAccountPhotoAdapter){
        // Output folder under the app's internal files dir, created if absent; every compression
        // helper here writes to this same folder.
        String cacheFile = JtecApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "mipExamine";
        FileUtils.createOrExistsDir(cacheFile);
        final File saveOutFile = new File(Environment.getExternalStorageDirectory(),"qqattachement");
        // ignoreBy(100) sets Luban's size threshold in KB, and images at or below it are not
        // compressed. launch returns immediately and the listener receives the result.
        Luban.with(context).load(filePath).ignoreBy(100).setTargetDir(cacheFile).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                // 压缩开始前调用
            }

            @Override
            public void onSuccess(File file) {
                // 压缩成功后调用，返回压缩后的图片文件
                String name = file.getName();
                /*重命名*/


                if(FileUtils.rename(file,"YCZP" + name)){
                    // The File from Luban still points at the old path after the rename, so the
                    // new File is rebuilt from the parent folder and the prefixed name. For
                    // example, mipExamine/123.jpg becomes mipExamine/YCZP123.jpg. If the rename
                    // fails, the unprefixed file is stored.
                    File newFile = new File(file.getParent() + File.separator + "YCZP" + name);
                    account.setFile(newFile);
                    account.setName(newFile.getName());
                    account.setPath(newFile.getAbsolutePath());
                }else{
                    account.setFile(file);
                    account.setName(file.getName());
                    account.setPath(file.getAbsolutePath());
                }
                // The adapter is refreshed only after account is updated, so the list redraws with
                // the new path; a null adapter is skipped.
                if(EmptyUtils.isNotEmpty(quickAccountPhotoAdapter)){
                    quickAccountPhotoAdapter.notifyDataSetChanged();
                }
            }

            // On compression failure account is left unchanged and the adapter is not refreshed.
            @Override
            public void onError(Throwable e) {
                // 当压缩过程出现问题时调用
            }
        }).launch();
    }
    /*圖片壓縮*/
    public static void lubanPicList(Context context, List<String> filePath, AccountTypeDto account,
                                    QuickAccountChangeAdapter quickAccountPhotoAdapter){
        String cacheFile = JtecApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "mipExamine";
        final File saveOutFile = new File(Environment.getExternalStorageDirectory(),"qqattachement");
        FileUtils.createOrExistsDir(cacheFile);
        // load takes the whole list and onSuccess fires once per image, each time overwriting
        // file, name and path on the same account. Account therefore ends up holding whichever
        // image was delivered last.
        Luban.with(context).load(filePath).ignoreBy(100).setTargetDir(cacheFile).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                // 压缩开始前调用
            }

            @Override
            public void onSuccess(File file) {
                // 压缩成功后调用，返回压缩后的图片文件
                account.setFile(file);
                account.setName(file.getName());
                account.setPath(file.getAbsolutePath());
                if(EmptyUtils.isNotEmpty(quickAccountPhotoAdapter)){
                    quickAccountPhotoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                // 当压缩过程出现问题时调用
            }
        }).launch();
    }

    /*压缩图片并加水印*/
    public static void lubanPicWithMpzp(String mpMerchName, Uri imgeUri, Function<AccountTypeDto, Void> cb) {
        // The content Uri is resolved to a file path first. If that yields nothing, the method
        // logs and returns without ever calling cb.
        Context context = JtecApplication.getContext();
        String imgPath = AbsolutePathUtil.getAbsolutePath(context, imgeUri);

        if (StringUtils.isEmpty(imgPath)) {
            LogUtils.e("图片地址为空，无法处理");
            return;
        }

        String cacheFile = context.getFilesDir().getAbsolutePath() + File.separator + "mipExamine";
        FileUtils.createOrExistsDir(cacheFile);
        String fileName = FileUtils.getFileName(imgPath);
        AccountTypeDto accountTypeDto = new AccountTypeDto();
        // Uses a 200 KB threshold, higher than the 100 KB of the list, distribution, store and
        // visit helpers.
        Luban.with(context)
                .load(imgPath)
                .ignoreBy(200)
                .setTargetDir(cacheFile)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    // The compressed file is watermarked with mpMerchName, with the original Uri
                    // passed along too. Only the watermark's output path is kept on the bean.
                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        CameraWatermarkUtil.watermark(mpMerchName, imgeUri, file, new BitmapUtils.BitmapCallBack() {
                            @Override
                            public void onSuccess(Bitmap bitmap, String filePath) {
                                accountTypeDto.setPath(filePath);
                                // The bitmap is recycled once its path is recorded, since only the
                                // saved file is handed on; this frees its pixel memory right away.
                                if(EmptyUtils.isNotEmpty(bitmap) && !bitmap.isRecycled()){
                                    bitmap.recycle();
                                }
                                // cb is an RxJava Function whose apply throws Exception, so each
                                // call is wrapped and a failure inside cb is only logged.
                                try {
                                    cb.apply(accountTypeDto);
                                } catch (Exception e) {
                                    LogUtils.e("回调失败", e);
                                }
                            }

                            @Override
                            public void onFailed(Exception e) {
                                // cb is called on every outcome once the path was resolved. After
                                // a watermark or compression failure this code has set no path on
                                // the bean, which lets the caller tell the cases apart.
                                try {
                                    cb.apply(accountTypeDto);
                                } catch (Exception ex) {
                                    LogUtils.e("回调失败", ex);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure also reaches cb, before the error is logged.
                        try {
                            cb.apply(accountTypeDto);
                        } catch (Exception ex) {
                            LogUtils.e("回调失败", ex);
                        }
                        LogUtils.e("压缩失败", e);
                    }
                })
                .launch();
    }

    /*处理拜访图片：压缩并加水印*/
    public static void lubanPicWithCLzp(String mpMerchName, Uri imgeUri, Function<VisitImage, Void> cb) {
        Context context = JtecApplication.getContext();
        String imgPath = AbsolutePathUtil.getAbsolutePath(context, imgeUri);

        if(StringUtils.isEmpty(imgPath)) {
            LogUtils.e("图片地址为空，无法处理");
            return;
        }

        String cacheFile = context.getFilesDir().getAbsolutePath() + File.separator + "mipExamine";
        FileUtils.createOrExistsDir(cacheFile);
        String fileName = FileUtils.getFileName(imgPath);
        // The bean starts with the source file name, so a caller receiving it after a failure
        // still gets that name but no path.
        VisitImage visitImage = new VisitImage();
        visitImage.setName(fileName);
        Luban.with(context)
                .load(imgPath)
                .ignoreBy(100)
                .setTargetDir(cacheFile)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        CameraWatermarkUtil.watermark(mpMerchName, imgeUri, file, new BitmapUtils.BitmapCallBack() {
                            @Override
                            public void onSuccess(Bitmap bitmap, String filePath) {
                                // On success the name is replaced by the compressed file's name
                                // and the path by the watermarked file's path.
                                visitImage.setName(file.getName());
                                visitImage.setPath(filePath);
                                if(!bitmap.isRecycled()){
                                    bitmap.recycle();
                                }
                                try {
                                    cb.apply(visitImage);
                                } catch (Exception e) {
                                    LogUtils.e("回调失败", e);
                                }
                            }

                            @Override
                            public void onFailed(Exception e) {
                                try {
                                    cb.apply(visitImage);
                                } catch (Exception ex) {
                                    LogUtils.e("回调失败", ex);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            cb.apply(visitImage);
                        } catch (Exception ex) {
                            LogUtils.e("回调失败", ex);
                        }
                        LogUtils.e("压缩失败", e);
                    }
                })
                .launch();
    }

    /*圖片壓縮*/
    public static void lubanPic(String mpMerchName, String imgPath,
                                AccountTypeDto account,
                                QuickAccountChangeAdapter quickAccountPhotoAdapter){
        Context context = JtecApplication.getContext();
        String cacheFile = context.getFilesDir().getAbsolutePath() + File.separator + "mipExamine";
        FileUtils.createOrExistsDir(cacheFile);
        Luban.with(context).load(imgPath).ignoreBy(200).setTargetDir(cacheFile).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                // 压缩开始前调用
            }

            @Override
            public void onSuccess(File file) {
                // 压缩成功后调用
                String name = FileUtils.getFileName(imgPath);
                // The source file at imgPath, not Luban's output, is renamed by prefixing
                // mpMerchName. The new path is built by substituting the name inside imgPath: with
                // mpMerchName Shop, /a/b/1.jpg becomes /a/b/Shop1.jpg. If the rename fails, the
                // original name and path are stored.
                String newName = mpMerchName + name;
                if(FileUtils.rename(imgPath, newName)) {
                    String newPath = imgPath.replace(name, newName);
                    account.setFile(new File(newPath));
                    account.setName(newName);
                    account.setPath(newPath);
                } else {
                    account.setFile(new File(imgPath));
                    account.setName(name);
                    account.setPath(imgPath);
                }
                if(EmptyUtils.isNotEmpty(quickAccountPhotoAdapter)){
                    quickAccountPhotoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                // 当压缩过程出现问题时调用
            }
        }).launch();
    }
    /*圖片壓缩*/
    public static void lubanDistributionPic(Context context, String filePath,
                                            VisitImage account,
                                            VisitDistributionImageAdapter quickAccountPhotoAdapter){
        // Same flow as lubanPic2 but for a VisitImage, which receives only name and path; the
        // rename again uses the YCZP prefix.
        String cacheFile = JtecApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "mipExamine";
        FileUtils.createOrExistsDir(cacheFile);
        final File saveOutFile = new File(Environment.getExternalStorageDirectory(),"qqattachement");
        Luban.with(context).load(filePath).ignoreBy(100).setTargetDir(cacheFile).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                // 压缩开始前调用
            }

            @Override
            public void onSuccess(File file) {
                // 压缩成功后调用，返回压缩后的图片文件
                String name = file.getName();
                /*重命名*/


                if(FileUtils.rename(file,"YCZP" + name)){
                    File newFile = new File(file.getParent() + File.separator + "YCZP" + name);
                    account.setName(newFile.getName());
                    account.setPath(newFile.getAbsolutePath());
                }else{
                    account.setName(file.getName());
                    account.setPath(file.getAbsolutePath());
                }
                if(EmptyUtils.isNotEmpty(quickAccountPhotoAdapter)){
                    quickAccountPhotoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                // 当压缩过程出现问题时调用
            }
        }).launch();
    }

    /*门店信息拍照图片压缩*/
    public static void lubanStorePic(Context context, String filePath, StoreImgCallBack storeImgCallBack){
        final File saveOutFile = new File(Environment.getExternalStorageDirectory(),"qqattachement");
        String cacheFile = JtecApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "mipExamine";
        FileUtils.createOrExistsDir(cacheFile);
        // No bean or adapter here: the compressed file goes straight to storeImgCallBack, and any
        // error becomes onFailed without the throwable.
        Luban.with(context).load(filePath).ignoreBy(100).setTargetDir(cacheFile).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                // 压缩开始前调用
            }

            @Override
            public void onSuccess(File file) {
                storeImgCallBack.onSuccess(file);
            }

            @Override
            public void onError(Throwable e) {
                storeImgCallBack.onFailed();

            }
        }).launch();
    }


    /*插入定位信息*/
    public static void insertAttchementData(ExamineAttachment attachment){
        // Coordinates are copied only when both the location info and the BDLocation exist;
        // otherwise the attachment's lon and lat are left as they were. Zero coordinates are
        // copied as they are, unlike renderLocation, which treats them as failure.
        BdInfo bdInfo = JtecApplication.getInstance().getBdInfo();
        if(EmptyUtils.isNotEmpty(bdInfo)){
            BDLocation bdLocation = bdInfo.getBdLocation();
            if(EmptyUtils.isNotEmpty(bdLocation)){
                attachment.setLon(bdLocation.getLongitude());
                attachment.setLat(bdLocation.getLatitude());
            }
        }
    }

    /*获取当前登录人的id*/
    public static long getLoginUserId(){
        long userId;
        // Returns the staff id held by the application singleton.
        userId =JtecApplication.getInstance().getStaffId();

        if(EmptyUtils.isNotEmpty(userId))
            return userId;
        return 0;
    }

    /*顏色修改*/
    public static void changeTextColor(String message, TextView view){
        // A null view is ignored; otherwise the text is set in dark grey #333333, replacing any
        // earlier color.
        if(EmptyUtils.isEmpty(view))
            return;
        String s = "#333333";
        view.setTextColor(Color.parseColor(s));
        view.setText(message);

    }



}
