// Replacement for MPAndroidChart (not served): a bar chart view that draws its bars, x labels and values simply,
// and reports a touched bar to its OnChartValueSelectedListener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;

public class BarChart extends BarLineChartBase<BarData> {

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private boolean mHighlightFullBar;
    private boolean mFitBars;
    private BarEntry mSelected;
    private RectF mSelectedRect;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBar = enabled;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    boolean isHorizontal() {
        return false;
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    /** The plot area: below the top offset, above the x labels. */
    private RectF content() {
        float labelSpace = mXAxis.isEnabled() ? mXAxis.getTextSize() * density() * 2 : 0;
        if (isHorizontal()) {
            return new RectF(getPaddingLeft() + labelSpace * 3, getPaddingTop() + mExtraTopOffset,
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() - mExtraBottomOffset);
        }
        return new RectF(getPaddingLeft(), getPaddingTop() + mExtraTopOffset,
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() - mExtraBottomOffset - labelSpace);
    }

    /** Where the bar of entry e is drawn in the given plot area. */
    private RectF barRect(RectF c, BarEntry e) {
        float half = mData.getBarWidth() / 2;
        float xLow = mData.getXMin() - half;
        float xRange = Math.max(mData.getXMax() + half - xLow, 1e-6f);
        float yLow = mAxisLeft.getAxisMinimum() != null ? Math.min(mAxisLeft.getAxisMinimum(), mData.getYMin()) : mData.getYMin();
        float yHigh = mData.getYMax() * (1 + mAxisLeft.getSpaceTop() / 100f);
        float yRange = Math.max(yHigh - yLow, 1e-6f);
        float from = (e.getX() - half - xLow) / xRange;
        float to = (e.getX() + half - xLow) / xRange;
        float base = (0 - yLow) / yRange;
        float top = (e.getY() - yLow) / yRange;
        if (isHorizontal()) {
            return new RectF(c.left + c.width() * Math.min(base, top), c.bottom - c.height() * to,
                    c.left + c.width() * Math.max(base, top), c.bottom - c.height() * from);
        }
        return new RectF(c.left + c.width() * from, c.bottom - c.height() * Math.max(base, top),
                c.left + c.width() * to, c.bottom - c.height() * Math.min(base, top));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = density();
        mTextPaint.setColor(Color.DKGRAY);
        if (mData == null || mData.getDataSetCount() == 0) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(12 * density);
            canvas.drawText(mNoDataText == null ? "" : mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        RectF c = content();
        int count = 0;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            count += mData.getDataSetByIndex(s).getValues().size();
        }
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getValues().size(); i++) {
                BarEntry e = set.getValues().get(i);
                RectF r = barRect(c, e);
                mBarPaint.setColor(set.getColor(i));
                canvas.drawRect(r, mBarPaint);
                if (mDrawValueAboveBar && count <= mMaxVisibleCount) {
                    mTextPaint.setTextSize(mData.getValueTextSize() * density);
                    mTextPaint.setTypeface(mData.getValueTypeface());
                    mTextPaint.setTextAlign(isHorizontal() ? Paint.Align.LEFT : Paint.Align.CENTER);
                    String value = String.valueOf(e.getY());
                    if (isHorizontal()) {
                        canvas.drawText(value, r.right + 4 * density, r.centerY(), mTextPaint);
                    } else {
                        canvas.drawText(value, r.centerX(), r.top - 4 * density, mTextPaint);
                    }
                }
                if (mXAxis.isEnabled() && s == 0) {
                    mTextPaint.setTextSize(mXAxis.getTextSize() * density);
                    mTextPaint.setTypeface(mXAxis.getTypeface());
                    String label = mXAxis.getValueFormatter().getFormattedValue(e.getX(), mXAxis);
                    if (isHorizontal()) {
                        mTextPaint.setTextAlign(Paint.Align.RIGHT);
                        canvas.drawText(label, c.left - 4 * density, r.centerY(), mTextPaint);
                    } else {
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(label, r.centerX(), c.bottom + mTextPaint.getTextSize() * 1.5f, mTextPaint);
                    }
                }
            }
        }
        if (mMarker != null && mSelectedRect != null) {
            MPPointF offset = mMarker.getOffset();
            canvas.save();
            canvas.translate(mSelectedRect.centerX() + offset.x, mSelectedRect.top + offset.y);
            mMarker.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && mData != null) {
            RectF c = content();
            mSelected = null;
            mSelectedRect = null;
            int setIndex = -1;
            for (int s = 0; s < mData.getDataSetCount() && mSelected == null; s++) {
                for (BarEntry e : mData.getDataSetByIndex(s).getValues()) {
                    RectF r = barRect(c, e);
                    if (r.contains(event.getX(), event.getY())) {
                        mSelected = e;
                        mSelectedRect = r;
                        setIndex = s;
                        break;
                    }
                }
            }
            if (mSelected != null) {
                Highlight h = new Highlight(mSelected.getX(), mSelected.getY(), setIndex);
                if (mMarker != null) {
                    mMarker.refreshContent(mSelected, h);
                }
                if (mSelectionListener != null) {
                    mSelectionListener.onValueSelected(mSelected, h);
                }
            } else if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
            invalidate();
        }
        return true;
    }
}
