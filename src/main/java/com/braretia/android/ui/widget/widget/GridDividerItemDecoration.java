package com.braretia.android.ui.widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * One-pixel grey lines between the cells of a grid of spanCount columns.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpanCount;
    private final int mDividerSize;
    private final Paint mPaint = new Paint();

    public GridDividerItemDecoration(Context context, int spanCount) {
        this.mSpanCount = spanCount;
        this.mDividerSize = Math.max(1, (int) context.getResources().getDisplayMetrics().density / 2);
        mPaint.setColor(Color.parseColor("#E5E5E5"));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean lastColumn = mSpanCount <= 0 || (position + 1) % mSpanCount == 0;
        outRect.set(0, 0, lastColumn ? 0 : mDividerSize, mDividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + mDividerSize,
                    child.getBottom() + mDividerSize, mPaint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + mDividerSize,
                    child.getBottom(), mPaint);
        }
    }
}
