package com.braretia.android.util.watermark;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.blankj.utilcode.util.TimeUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.User;

/**
 * Draws the text watermarks laid over camera photos.
 */
public class TextWatermarkUtil {
    private static final int TEXT_SIZE = 36;
    private static final int PADDING = 12;

    /** A transparent bitmap holding the given lines of text (separated by newlines). */
    public static Bitmap creteWatermarkBitmap(String text) {
        String[] lines = (text == null ? "" : text).split("\n");
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(TEXT_SIZE);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        int width = 1;
        Rect bounds = new Rect();
        for (String line : lines) {
            paint.getTextBounds(line, 0, line.length(), bounds);
            width = Math.max(width, bounds.width());
        }
        int lineHeight = (int) (paint.descent() - paint.ascent());
        Bitmap bitmap = Bitmap.createBitmap(width + PADDING * 2, lineHeight * lines.length + PADDING * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float y = PADDING - paint.ascent();
        for (String line : lines) {
            canvas.drawText(line, PADDING, y, paint);
            y += lineHeight;
        }
        return bitmap;
    }

    /** The attendance watermark: the time of the photo and the login user's name. */
    public static Bitmap creteWatermarkBitmapForAttendance() {
        StringBuilder text = new StringBuilder(TimeUtils.getNowString());
        User user = JtecApplication.getInstance().getLoginUser();
        if (user != null && user.getName() != null) {
            text.append('\n').append(user.getName());
        }
        return creteWatermarkBitmap(text.toString());
    }
}
