// Replacement for HappyBubble (not served): a rounded bubble with a pointer ("look") on one side, holding its content.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {

    public enum Look {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private Look mLook = Look.BOTTOM;
    private int mBubbleRadius = 8;
    private int mLookLength = 17;
    private int mLookWidth = 17;
    private int mLookPosition;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mPaint.setColor(Color.WHITE);
        updatePadding();
    }

    public void setBubbleRadius(int radius) {
        mBubbleRadius = radius;
        invalidate();
    }

    public void setLookLength(int length) {
        mLookLength = length;
        updatePadding();
    }

    public void setLookWidth(int width) {
        mLookWidth = width;
        invalidate();
    }

    /** Distance of the pointer from the start of its side, in pixels. */
    public void setLookPosition(int position) {
        mLookPosition = position;
        invalidate();
    }

    public void setLook(Look look) {
        mLook = look;
        updatePadding();
    }

    private void updatePadding() {
        int p = mBubbleRadius / 2;
        setPadding(p + (mLook == Look.LEFT ? mLookLength : 0), p + (mLook == Look.TOP ? mLookLength : 0),
                p + (mLook == Look.RIGHT ? mLookLength : 0), p + (mLook == Look.BOTTOM ? mLookLength : 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF body = new RectF(mLook == Look.LEFT ? mLookLength : 0, mLook == Look.TOP ? mLookLength : 0,
                getWidth() - (mLook == Look.RIGHT ? mLookLength : 0), getHeight() - (mLook == Look.BOTTOM ? mLookLength : 0));
        mPath.reset();
        mPath.addRoundRect(body, mBubbleRadius, mBubbleRadius, Path.Direction.CW);
        float start = mLookPosition + mBubbleRadius;
        switch (mLook) {
            case LEFT:
                mPath.moveTo(body.left, body.top + start);
                mPath.lineTo(0, body.top + start + mLookWidth / 2f);
                mPath.lineTo(body.left, body.top + start + mLookWidth);
                break;
            case TOP:
                mPath.moveTo(body.left + start, body.top);
                mPath.lineTo(body.left + start + mLookWidth / 2f, 0);
                mPath.lineTo(body.left + start + mLookWidth, body.top);
                break;
            case RIGHT:
                mPath.moveTo(body.right, body.top + start);
                mPath.lineTo(getWidth(), body.top + start + mLookWidth / 2f);
                mPath.lineTo(body.right, body.top + start + mLookWidth);
                break;
            default:
                mPath.moveTo(body.left + start, body.bottom);
                mPath.lineTo(body.left + start + mLookWidth / 2f, getHeight());
                mPath.lineTo(body.left + start + mLookWidth, body.bottom);
                break;
        }
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        super.onDraw(canvas);
    }
}
