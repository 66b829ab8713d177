package com.braretia.android.util.callback;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Result of DownLoadImageService: the saved file, then its bitmap, or a failure.
 */
public interface ImageDownLoadCallBack {

    void onDownLoadSuccess(File file);

    void onDownLoadSuccess(Bitmap bitmap);

    void onDownLoadFailed();
}
