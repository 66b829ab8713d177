// Replacement for me.shaohui.advancedluban.Luban (not served): compresses a picture on a worker thread into a
// smaller JPEG in the app's cache; THIRD_GEAR keeps the long side at most 1280 px, the custom gear (4) keeps the
// picture within setMaxWidth/setMaxHeight and setMaxSize. A file that is no picture comes back as it is.
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Luban {

    public static final int THIRD_GEAR = 3;

    private static final String CACHE_DIR = "luban_disk_cache";
    private static final int CUSTOM_GEAR = 4;
    private static final int THIRD_GEAR_MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final File mCacheDir;
    private final File mFile;
    private int mGear = THIRD_GEAR;
    private int mMaxSize;
    private int mMaxWidth;
    private int mMaxHeight;

    private Luban(File cacheDir, File file) {
        mCacheDir = cacheDir;
        mFile = file;
    }

    public static Luban compress(Context context, File file) {
        return new Luban(new File(context.getCacheDir(), CACHE_DIR), file);
    }

    public Luban putGear(int gear) {
        mGear = gear;
        return this;
    }

    /** Largest result in KB (custom gear). */
    public Luban setMaxSize(int size) {
        mMaxSize = size;
        return this;
    }

    public Luban setMaxWidth(int width) {
        mMaxWidth = width;
        return this;
    }

    public Luban setMaxHeight(int height) {
        mMaxHeight = height;
        return this;
    }

    public void launch(final OnCompressListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File result = compress();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(result);
                        }
                    });
                } catch (final IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }
            }
        }, "advancedluban").start();
    }

    private File compress() throws IOException {
        if (mFile == null || !mFile.isFile()) {
            throw new IOException("No picture at " + mFile);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return mFile; // no picture (a document attached): nothing to compress
        }
        options.inSampleSize = 1;
        if (mGear == CUSTOM_GEAR) {
            while ((mMaxWidth > 0 && options.outWidth / options.inSampleSize > mMaxWidth)
                    || (mMaxHeight > 0 && options.outHeight / options.inSampleSize > mMaxHeight)) {
                options.inSampleSize *= 2;
            }
        } else {
            int longSide = Math.max(options.outWidth, options.outHeight);
            while (longSide / options.inSampleSize > THIRD_GEAR_MAX_SIDE) {
                options.inSampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + mFile);
        }
        if (!mCacheDir.exists() && !mCacheDir.mkdirs()) {
            throw new IOException("Cannot create " + mCacheDir);
        }
        File target = new File(mCacheDir, System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
        int quality = mGear == CUSTOM_GEAR ? 90 : QUALITY;
        try {
            write(bitmap, target, quality);
            while (mGear == CUSTOM_GEAR && mMaxSize > 0 && target.length() > mMaxSize * 1024L && quality > 10) {
                quality -= 10;
                write(bitmap, target, quality);
            }
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    private static void write(Bitmap bitmap, File target, int quality) throws IOException {
        OutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } finally {
            out.close();
        }
    }
}
