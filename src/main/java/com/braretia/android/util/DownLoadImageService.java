package com.braretia.android.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.braretia.android.util.callback.ImageDownLoadCallBack;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Downloads a picture and saves it into the app's image folder, where the gallery sees it. Run it
 * on a worker thread: new Thread(service).start().
 */
public class DownLoadImageService implements Runnable {
    private final Context context;
    private final String url;
    private final ImageDownLoadCallBack callBack;

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.context = context;
        this.url = url;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        try {
            File cached = Glide.with(context).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            String name = System.currentTimeMillis() + ".jpg";
            File saved = new File(FileManager.getImageCachePath(), name);
            if (cached == null || !FileUtils.copyFile(cached, saved)) {
                callBack.onDownLoadFailed();
                return;
            }
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saved)));
            callBack.onDownLoadSuccess(saved);
            Bitmap bitmap = BitmapFactory.decodeFile(saved.getAbsolutePath());
            if (bitmap != null) {
                callBack.onDownLoadSuccess(bitmap);
            } else {
                callBack.onDownLoadFailed();
            }
        } catch (Exception e) {
            callBack.onDownLoadFailed();
        }
    }
}
