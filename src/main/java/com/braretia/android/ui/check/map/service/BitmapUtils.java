package com.braretia.android.ui.check.map.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera and watermark helpers for store photos: takes a photo into a file, writes the store name
 * and time on it, and saves bitmaps as JPEG files.
 */
public class BitmapUtils {

    public interface BitmapCallBack {
        void onSuccess(Bitmap bitmap, String path);

        void onFailed(Exception e);
    }

    /**
     * Starts the camera with a file of its own as output; returns that file's Uri for
     * onActivityResult (camera apps that return no data leave the photo there).
     */
    public static Uri visitCamera(Activity activity, int requestCode) {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
        FileUtils.createOrExistsDir(dir);
        Uri imageUri = Uri.fromFile(new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, requestCode);
        return imageUri;
    }

    /**
     * Writes the name and the time in the bottom-left corner of the photo in file, saves the
     * result as a new file and hands its path to the call back.
     */
    public static void getWaterMarkBitmap(String name, Activity activity, File file, String time, BitmapCallBack callBack) {
        try {
            Bitmap src = ImageUtils.getBitmap(file);
            if (src == null) {
                callBack.onFailed(new IOException("cannot decode " + file));
                return;
            }
            int markWidth = src.getWidth() * 9 / 10;
            Bitmap text = createTextImage(markWidth, name + "\n" + time, Color.WHITE);
            Bitmap marked = createWaterMaskLeftBottom(activity, src, text, 0, 0, src.getHeight(), markWidth);
            File out = saveImageToSdCard(activity, marked);
            if (!out.isFile()) {
                callBack.onFailed(new IOException("cannot save watermarked image"));
                return;
            }
            callBack.onSuccess(marked, out.getAbsolutePath());
        } catch (Exception e) {
            callBack.onFailed(e);
        }
    }

    /**
     * Draws text (lines split at '\n') into a transparent bitmap of the given width.
     */
    public static Bitmap createTextImage(int width, String text, int color) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(Math.max(12, width / 20));
        StaticLayout layout = new StaticLayout(text, paint, Math.max(1, width), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, layout.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layout.draw(canvas);
        return bitmap;
    }

    /**
     * Copies src and draws the watermark at its bottom-left corner, paddingLeft and paddingBottom
     * away from the edges; a watermark larger than markWidth x markHeight is scaled down to fit.
     */
    public static Bitmap createWaterMaskLeftBottom(Context context, Bitmap src, Bitmap watermark, int paddingLeft, int paddingBottom, int markHeight, int markWidth) {
        if (src == null) {
            return null;
        }
        Bitmap mark = watermark;
        if (markWidth > 0 && markHeight > 0 && (mark.getWidth() > markWidth || mark.getHeight() > markHeight)) {
            float scale = Math.min((float) markWidth / mark.getWidth(), (float) markHeight / mark.getHeight());
            mark = Bitmap.createScaledBitmap(mark, Math.max(1, (int) (mark.getWidth() * scale)), Math.max(1, (int) (mark.getHeight() * scale)), true);
        }
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(mark, paddingLeft, result.getHeight() - mark.getHeight() - paddingBottom, null);
        return result;
    }

    /**
     * Saves the bitmap as a JPEG in the external "qqimage" folder and returns the file, which is
     * deleted if it cannot be written.
     */
    public static File saveImageToSdCard(Activity activity, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory(), "qqimage");
        FileUtils.createOrExistsDir(dir);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)) {
                throw new IOException("cannot write " + file);
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        } finally {
            CloseUtils.closeIO(fos);
        }
        return file;
    }
}
