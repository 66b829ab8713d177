// Replacement for CircularProgressBar (not served): a ring filled clockwise from the top by the progress (0-100).
package com.mikhaellopez.circularprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressBar extends View {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mForegroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mProgress;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = 4 * getResources().getDisplayMetrics().density;
        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mBackgroundPaint.setStrokeWidth(width);
        mBackgroundPaint.setColor(Color.LTGRAY);
        mForegroundPaint.setStyle(Paint.Style.STROKE);
        mForegroundPaint.setStrokeWidth(width);
        mForegroundPaint.setColor(Color.parseColor("#3F8CFF"));
    }

    public void setProgress(float progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public float getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mForegroundPaint.getStrokeWidth() / 2;
        float side = Math.min(getWidth(), getHeight());
        RectF oval = new RectF(inset, inset, side - inset, side - inset);
        canvas.drawOval(oval, mBackgroundPaint);
        canvas.drawArc(oval, -90, 360 * mProgress / 100, false, mForegroundPaint);
    }
}
