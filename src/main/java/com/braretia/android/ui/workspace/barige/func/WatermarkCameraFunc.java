/*
 * Handles the page's watermark photo request for inspections in two steps. call opens the camera
 * with REQUEST_CAMERA_WATERMARK and records the photo Uri in NativeContext under the request
 * sequence. callBack, run afterwards, finds that Uri through the sequence NativeContext holds,
 * compresses the photo on an io thread with size and dimension limits, and base64-encodes it. It
 * then saves the result in the inspection result record for type 1 with tempType 1, and answers
 * the page's "photograph" callback with a CameraFileDto. Without a pending sequence or Uri,
 * callBack returns, so call must come first.
 */
package com.braretia.android.ui.workspace.barige.func;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.inspection.InspectionResult;
import com.braretia.android.db.repository.inspection.InspectionResultRepository;
import com.braretia.android.ui.workspace.barige.JsFunction;
import com.braretia.android.ui.workspace.barige.JsRequestCode;
import com.braretia.android.ui.workspace.barige.NativeContext;
import com.braretia.android.ui.workspace.barige.dto.CameraFileDto;
import com.braretia.android.ui.workspace.barige.util.NativeH5Util;
import com.braretia.android.util.AbsolutePathUtil;
import com.braretia.android.util.CameraUtil;
import com.braretia.android.util.DateTimeUtil;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

import zlc.season.rxdownload2.function.Utils;

public class WatermarkCameraFunc implements JsFunction {
    private Map<String, List<String>> ecParams;

    @Override
    public void call(Map<String, List<String>> params, Activity context, String sequece) {
        // The Uri is kept under the sequence because callBack receives no sequence of its own and
        // must look it up through NativeContext.
        NativeContext.setTakePictures(sequece, CameraUtil.take(context, JsRequestCode.REQUEST_CAMERA_WATERMARK));
        ecParams = params;
    }

    private double byte2FitMemorySize(long byteNum) {
        if (byteNum < 0) {
             return 0;
        } else if (byteNum < 1024) {
         return byteNum;
        } else if (byteNum < 1048576) {
         return (double) byteNum / 1024;
        } else if (byteNum < 1073741824) {
         return (double) byteNum / 1048576;
        } else {
         return (double) byteNum / 1073741824;
        }
     }

    /**
     * Silences lint about the Disposable returned by subscribe below, which is not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    public void callBack(Map<String, List<String>> params, final WebView mWebView, final Activity context) {
        // An empty sequence means no photo request is pending, and the method returns without any
        // reply.
        String sequece = NativeContext.getSequnece();
        if (StringUtils.isEmpty(sequece)) {
            return;
        }
        if (StringUtils.isEmpty(sequece)) {
            return;
        }
        Uri takePictures = NativeContext.getTakePictures(sequece);
        if (takePictures == null) {
            LogUtils.e("拍照图片返回为空");
            return;
        }
        // From here on, each check logs and returns without answering the page if the Uri gives no
        // path or the file is missing.
        final String imagePath = AbsolutePathUtil.getAbsolutePath(context, takePictures);

        if (StringUtils.isEmpty(imagePath)) {
            LogUtils.e("拍照图片返回为空");
            return;
        }

        final File imageFile = new File(imagePath);
        if (!imageFile.exists()) {
            LogUtils.e("拍照图片不存在");
            return;
        }

        // Name, extension and Unix time come from the original path, so ".../IMG_1.jpg" gives
        // "IMG_1.jpg" and "jpg"; base64, image name, path and id are added after compression.
        final CameraFileDto cameraFileDto = new CameraFileDto();
        cameraFileDto.setFileName(FileUtils.getFileName(imagePath));
        cameraFileDto.setFileType(FileUtils.getFileExtension(imagePath));
        cameraFileDto.setDateline(DateTimeUtil.unixTime());

        // subscribeOn moves decoding and compression off the calling thread, and observeOn hands
        // the emitted script to the main thread for the WebView.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> e) throws Exception {
                // The bitmap is only used as a JPEG source when compression yields no file; if it
                // cannot be decoded, nothing is emitted.
                Bitmap bitmap = ImageUtils.getBitmap(imageFile);
                if (EmptyUtils.isEmpty(bitmap)) {
                    return;
                }
                String directory = JtecApplication.getContext().getFilesDir().getAbsolutePath()
                        + File.separator + "mipExamine";
                FileUtils.createOrExistsDir(directory);
                FileUtils.createOrExistsDir(new File(Environment.getExternalStorageDirectory(), "qqattachement"));

                // The compressor takes the File itself together with the limits below, and success
                // or failure comes back through the listener passed to launch.
                Luban.compress(context, imageFile)
                        .setMaxSize(500)                // 限制最大 500kb
                        .setMaxHeight(4800)             // 限制最大高度
                        .setMaxWidth(2400)              // 限制最大宽度
                        .putGear(4)                     // 使用自定义档次
                        .launch(new OnCompressListener() {
                            @Override
                            public void onSuccess(File file) {
                                String sizes1 = Utils.formatSize(file.length());
                                FileUtils.getDirSize(file);
                                Log.i("andkkkqq", "onSuccess: "+sizes1);
                                // With a compressed file, its bytes are encoded; otherwise the
                                // decoded bitmap is re-encoded as JPEG.
                                String base64 = null;
                                if (file != null) {
                                    byte[] bytes = FileIOUtils.readFile2BytesByChannel(file);
                                    base64 = EncodeUtils.base64Encode2String(bytes);
                                } else {
                                    base64 = EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG));
                                }
                                LogUtils.i(base64);
                                // The DTO gets the data-URI prefix, image name and path only when
                                // a compressed file exists.
                                if (EmptyUtils.isNotEmpty(file)) {
                                    cameraFileDto.setBase64("data:image/jpg;base64," + base64);
                                    cameraFileDto.setImageName(file.getName());
                                    cameraFileDto.setPath(file.getAbsolutePath());
                                }

                                // Loads the inspection result found for type 1L, or else starts a
                                // new one; path, prefixed base64 and tempType 1 are set before
                                // insertOrReplaceSingleResult writes it.
                                InspectionResult dbResult = InspectionResultRepository.getInstance().findResultByType(1L);
                                if (EmptyUtils.isEmpty(dbResult)) {
                                    dbResult = new InspectionResult();
                                }
                                // The compressed file path is preferred, with the original photo
                                // path as the fallback.
                                if (EmptyUtils.isNotEmpty(file)) {
                                    dbResult.setPath(file.getAbsolutePath());
                                } else {
                                    dbResult.setPath(imagePath);
                                }
                                dbResult.setBase64("data:image/jpg;base64," + base64);
                                dbResult.setTempType(1);
                                InspectionResultRepository.getInstance().insertOrReplaceSingleResult(dbResult);
                                // This is read after the write so the page receives the id of the
                                // stored record.
                                cameraFileDto.setId(dbResult.getId());
                                final String callbackFunc = NativeH5Util.buildCallBack("photograph", JSON.toJSONString(cameraFileDto));
                                // The script is emitted rather than run here so it reaches the
                                // WebView through the main-thread observer.
                                e.onNext(callbackFunc);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the original photo is sent as bare base64, without
                                // the data-URI prefix and without id, image name or path, and
                                // nothing is written to the database.
                                byte[] bytes = FileIOUtils.readFile2BytesByChannel(imageFile);
                                String base64 = EncodeUtils.base64Encode2String(bytes);
                                cameraFileDto.setBase64(base64);
                                final String callbackFunc = NativeH5Util.buildCallBack("photograph", JSON.toJSONString(cameraFileDto));
                                mWebView.evaluateJavascript(callbackFunc, NativeH5Util.getNullCallback());
                            }

                            @Override
                            public void onStart() {

                            }
                        });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                mWebView.evaluateJavascript(s, NativeH5Util.getNullCallback());
            }
        });

    }


    @Override
    public boolean isCallBack() {
        // Returns true, unlike the other bridge functions in this package apart from
        // VisitWaterMarkFunc.
        return true;
    }
}
