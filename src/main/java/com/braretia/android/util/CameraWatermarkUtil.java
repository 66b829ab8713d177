/*
 * Takes photos with the system camera and stamps a watermark onto them. take and takeForAttendance
 * start the camera with request code 2, build a watermark bitmap and store it in a static map
 * keyed by the photo's Uri. watermark later takes that bitmap out by the same Uri, loads the
 * captured file through Glide, draws the watermark along the bottom edge and saves the result as a
 * JPEG. It reports either the saved path or the error to the callback. removeCache releases a
 * stored watermark for a capture that will not be watermarked.
 */
package com.braretia.android.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.check.map.service.BitmapUtils;
import com.braretia.android.util.watermark.TextWatermarkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class CameraWatermarkUtil {

    /**
     * Shared by every call; each entry keeps its bitmap in memory until watermark or removeCache
     * takes it out.
     */
    private static final Map<Uri, Bitmap> WATERMARK_CACHE = new HashMap<>(1);

    private static String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        return "IMG_" + DateTimeUtil.format(date, "yyyyMMdd_HHmmss") + ".jpg";
    }

    public static Uri take(Activity activity, String text) {
        String fileName = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator;

        String fullPerms[] = {Manifest.permission.CAMERA,//摄像头
                Manifest.permission.WRITE_EXTERNAL_STORAGE,//写内存
                Manifest.permission.READ_EXTERNAL_STORAGE};//读内存
        // Without permissions nothing is cached and null is returned.
        if (!EasyPermissions.hasPermissions(activity, fullPerms)) {
            ToastUtils.showShort("未获取到相机权限");
            //弹出对话框申请权限
            EasyPermissions.requestPermissions(activity, "获取相机权限", 1, fullPerms);
        } else {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                //有SD卡,就调用系统相机
                File mFile = new File(fileName);//新建文件夹
                FileUtils.createOrExistsDir(mFile);

                String photoFileName = getPhotoFileName();//获取当前系统时间作为文件名

                Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The two take methods differ only in this facing extra (0 here, 1 in
                // takeForAttendance) and in the watermark they build.
                mIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);

                Uri imageUri = Uri.fromFile(new File(fileName + photoFileName));

                mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//临时授予读的权限uri
                mIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // The request code is fixed at 2, so the caller's onActivityResult must match 2
                // and then pass the returned Uri to watermark.
                activity.startActivityForResult(mIntent, 2);

                //创建水印位图
                Bitmap watermarkBitmap = TextWatermarkUtil.creteWatermarkBitmap(text);
                // The watermark is cached under the same Uri that is returned, so the Uri is the
                // only key the caller needs later.
                WATERMARK_CACHE.put(imageUri, watermarkBitmap);

                return imageUri;
            }
        }
        return null;
    }


    public static Uri takeForAttendance(Activity activity) {
        String fileName = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator;

        String fullPerms[] = {Manifest.permission.CAMERA,//摄像头
                Manifest.permission.WRITE_EXTERNAL_STORAGE,//写内存
                Manifest.permission.READ_EXTERNAL_STORAGE};//读内存
        if (!EasyPermissions.hasPermissions(activity, fullPerms)) {
            ToastUtils.showShort("未获取到相机权限");
            //弹出对话框申请权限
            EasyPermissions.requestPermissions(activity, "获取相机权限", 1, fullPerms);
        } else {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                //有SD卡,就调用系统相机
                File mFile = new File(fileName);//新建文件夹
                FileUtils.createOrExistsDir(mFile);

                String photoFileName = getPhotoFileName();//获取当前系统时间作为文件名

                Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                mIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);


                Uri imageUri = Uri.fromFile(new File(fileName + photoFileName));

                mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//临时授予读的权限uri
                mIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                activity.startActivityForResult(mIntent, 2);

                //创建水印位图
                Bitmap watermarkBitmap = TextWatermarkUtil.creteWatermarkBitmapForAttendance();
                WATERMARK_CACHE.put(imageUri, watermarkBitmap);

                return imageUri;
            }
        }
        return null;
    }

    /**
     * Recycles the bitmap before dropping it, so the bitmap must not be used afterwards; a Uri
     * that is not in the map is ignored.
     */
    public static void removeCache(Uri uri) {
        if (WATERMARK_CACHE.containsKey(uri)) {
            Bitmap bitmap = WATERMARK_CACHE.get(uri);
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            WATERMARK_CACHE.remove(uri);
        }
    }


    /**
     * Precondition: imageUri came from take or takeForAttendance and has not been removed;
     * otherwise watermarkBitmap is null when the Glide callback reads it.
     */
    public static void watermark(final String namePre, Uri imageUri, File sourceFile, final BitmapUtils.BitmapCallBack bitmapCallBack) {
        final Bitmap watermarkBitmap = WATERMARK_CACHE.get(imageUri);
        // The entry leaves the map at once, so this call owns the watermark and recycles it on
        // both the success path and the load-failure path.
        WATERMARK_CACHE.remove(imageUri);

        // The application context keeps the Glide request independent of any activity's lifetime.
        final Context applicationContext = JtecApplication.getInstance().getApplicationContext();

        Glide.with(applicationContext).load(sourceFile).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();

                // Top edge of the watermark, chosen so that its bottom lines up with the photo's
                // bottom at x 0. For a 3000-pixel-high photo and a 200-pixel-high watermark, it is
                // drawn from y 2800.
                int showTop = h - watermarkBitmap.getHeight();

                try {
                    // w and h are the loaded bitmap's own size, so the scale in
                    // createWaterMaskBitmap is 1.0 on both axes.
                    Bitmap newBitmap = createWaterMaskBitmap(bitmap, watermarkBitmap, showTop, h, w);
                    String path = saveImageToGallery(namePre, applicationContext, newBitmap);

                    // saveImageToGallery already recycles the bitmap after a successful write, so
                    // this check prevents a second recycle; after a failed write, this is where
                    // the bitmap is released.
                    if (!newBitmap.isRecycled())
                        newBitmap.recycle();

                    if (!watermarkBitmap.isRecycled())
                        watermarkBitmap.recycle();

                    // A missing path is turned into an exception so that the failure reaches
                    // onFailed through the same catch as any other error.
                    if (path == null) {
                        throw new IOException("cannot save watermarked image");
                    }
                    // Called with the saved file path only after the bitmaps created here are released.
                    bitmapCallBack.onSuccess(null, path);
                } catch (Exception e) {
                    LogUtils.e("水印生成失败", e);
                    bitmapCallBack.onFailed(e);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // The error is reported, and the watermark taken from the map is still released.
                bitmapCallBack.onFailed(e);
                if (!watermarkBitmap.isRecycled())
                    watermarkBitmap.recycle();
            }
        });
    }


    /**
     * Writes the bitmap as a JPEG at quality 80 into a "qqimage" folder on external storage, named
     * namePre followed by the current milliseconds, and returns the absolute path. On a write
     * error it returns null and leaves the bitmap unrecycled. mkdir creates only that last folder.
     */
    private static String saveImageToGallery(String namePre, Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "qqimage");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = namePre + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos)) {
                throw new IOException("cannot write " + file);
            }
            fos.flush();
        } catch (IOException e) {
            LogUtils.e("图片水印生成失败!", e);
            return null;
        } finally {
            // Runs on both paths, so the stream is closed even when compress fails.
            CloseUtils.closeIO(fos);
        }
        if (!bmp.isRecycled()) {
            bmp.recycle();
        }

        LogUtils.i("文件大小为" + FileUtils.getFileSize(file));

        // 最后通知图库更新
        Uri uri = Uri.parse("file://" + file.getAbsolutePath());
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        return file.getAbsolutePath();
    }

    /**
     * 生成带水印的bitmap
     */
    private static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark,
                                                int topHeight, int srcHeight, int srcWidth) {
        // The null result reaches saveImageToGallery; the exception it raises there is caught in
        // watermark and reported through onFailed.
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        Matrix matrix = new Matrix();
        // Each scale factor is target size over current size; with the sizes watermark passes, for
        // example 4000/4000, both are 1.0.
        float x = (float) srcWidth / w;
        float y = (float) srcHeight / h;
        //x,y是图片的缩放比例
        matrix.postScale(x, y);
        Bitmap mbitmap = Bitmap.createBitmap(src, 0, 0, w, h, matrix, true);
        //将上面创建的位图初始化到画布
        Canvas cv = new Canvas(mbitmap);
        //在画布 0，0坐标上开始绘制原始位图
        cv.drawBitmap(mbitmap, 0, 0, null);
        //在指定位置绘制水印位图
        cv.drawBitmap(watermark, 0, topHeight, null);
        cv.save();
        cv.restore();
        return mbitmap;
    }
}
