/*
 * Handles the page's watermark photo request in two steps. call opens the camera with
 * REQUEST_CAMERA_WATERMARK and records the photo Uri in NativeContext under the request sequence.
 * callBack, run afterwards, finds that Uri through the sequence NativeContext holds, compresses
 * the photo with Luban on an io thread, base64-encodes it, saves it in the visit result record
 * with type 1, and answers the page's "photograph" callback with a CameraFileDto. Without a
 * pending sequence or Uri, callBack just returns, so the two calls must come in that order.
 */
package com.braretia.android.ui.workspace.barige.func;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.visit.VisitInspectionResult;
import com.braretia.android.db.repository.visit.VisitInsectionResultRepository;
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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class VisitWaterMarkFunc implements JsFunction {
    private Map<String, List<String>> ecParams;
    @Override
    public void call(Map<String, List<String>> params, Activity context, String sequece) {
        // The Uri is kept under the sequence because callBack receives no sequence of its own and
        // must look it up through NativeContext.
        NativeContext.setTakePictures(sequece, CameraUtil.take(context, JsRequestCode.REQUEST_CAMERA_WATERMARK));
        ecParams = params;
    }

    @Override
    public void callBack(Map<String, List<String>> params, final WebView mWebView, final Activity context) {
        // An empty sequence means no photo request is pending, and the method returns without any
        // reply.
        String sequece = NativeContext.getSequnece();
        if(StringUtils.isEmpty(sequece)){
            return;
        }
        Uri takePictures = NativeContext.getTakePictures(sequece);
        if(takePictures == null){
            LogUtils.e("拍照图片返回为空");
            return;
        }
        // From here on, each check logs and returns without answering the page if the Uri gives no
        // path or the file is missing.
        final String imagePath = AbsolutePathUtil.getAbsolutePath(context, takePictures);

        if(StringUtils.isEmpty(imagePath)){
            LogUtils.e("拍照图片返回为空");
            return;
        }

        final File imageFile =  new File(imagePath);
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
                // The bitmap is only used as the JPEG source when compression returns no file; if
                // it cannot be decoded, nothing is emitted.
                Bitmap bitmap = ImageUtils.getBitmap(imageFile);
                if (EmptyUtils.isEmpty(bitmap)) {
                    return;
                }
                // Compressed output goes to the "mipExamine" folder under the app's private files
                // directory, which is created if it is absent.
                String directory = JtecApplication.getContext().getFilesDir().getAbsolutePath()
                        + File.separator + "mipExamine";
                FileUtils.createOrExistsDir(directory);
                FileUtils.createOrExistsDir(new File(Environment.getExternalStorageDirectory(), "qqattachement"));
                // ignoreBy leaves files under 100 KB uncompressed; launch starts the work, and
                // results come back through the listener.
                Luban.with(context).load(imagePath).ignoreBy(100)
                        //压缩之后图片的存放地址
                        .setTargetDir(directory)
                        //压缩完成回调
                        .setCompressListener(new OnCompressListener() {

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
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

                                // Loads the existing visit result record if one is found, or else
                                // starts a new one; path, prefixed base64 and type 1 are set
                                // before the write.
                                VisitInspectionResult dbResult = VisitInsectionResultRepository.getIntance().findResultByType();
                                if(EmptyUtils.isEmpty(dbResult)){
                                    dbResult = new VisitInspectionResult();
                                }
                                if (EmptyUtils.isNotEmpty(file)) {
                                    dbResult.setPath(file.getAbsolutePath());
                                }else {
                                    dbResult.setPath(imagePath);
                                }
                                dbResult.setBase64("data:image/jpg;base64," + base64);
                                dbResult.setType(1);
                                VisitInsectionResultRepository.getIntance().insertOrReplace(dbResult);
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
                        }).launch();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                mWebView.evaluateJavascript(s, NativeH5Util.getNullCallback());
            }
        });
    }


    /**
     * Returns true, unlike the other bridge functions in this package.
     */
    @Override
    public boolean isCallBack() {
        return true;
    }
}
