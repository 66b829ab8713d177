package com.braretia.android.ui.chat.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import com.braretia.android.ui.chat.callback.BitmapCallBack;

import java.util.HashMap;

/**
 * Loads the first frame of a video (local path or URL) off the main thread, scales it, caches it
 * by url and shows it in the ImageView if the view still waits for that url.
 */
public class VideoThumbLoader {

    private static VideoThumbLoader instance;
    private final LruCache<String, Bitmap> lruCache;

    private VideoThumbLoader() {
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        lruCache = new LruCache<String, Bitmap>(maxMemory / 8) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public static synchronized VideoThumbLoader getInstance() {
        if (instance == null) {
            instance = new VideoThumbLoader();
        }
        return instance;
    }

    public void showThumb(String url, ImageView imageView, int width, int height, BitmapCallBack callBack) {
        imageView.setTag(url);
        Bitmap cached = lruCache.get(url);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            if (callBack != null) {
                callBack.onSuccess(cached);
            }
            return;
        }
        new ThumbTask(url, imageView, width, height, callBack).execute();
    }

    private class ThumbTask extends AsyncTask<Void, Void, Bitmap> {
        private final String url;
        private final ImageView imageView;
        private final int width;
        private final int height;
        private final BitmapCallBack callBack;

        ThumbTask(String url, ImageView imageView, int width, int height, BitmapCallBack callBack) {
            this.url = url;
            this.imageView = imageView;
            this.width = width;
            this.height = height;
            this.callBack = callBack;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Bitmap bitmap = null;
            try {
                if (url.startsWith("http")) {
                    retriever.setDataSource(url, new HashMap<String, String>());
                } else {
                    retriever.setDataSource(url);
                }
                bitmap = retriever.getFrameAtTime();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (bitmap != null) {
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) {
                return;
            }
            lruCache.put(url, bitmap);
            if (url.equals(imageView.getTag())) {
                imageView.setImageBitmap(bitmap);
            }
            if (callBack != null) {
                callBack.onSuccess(bitmap);
            }
        }
    }
}
