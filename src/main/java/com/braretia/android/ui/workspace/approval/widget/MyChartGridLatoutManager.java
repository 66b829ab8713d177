package com.braretia.android.ui.workspace.approval.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * GridLayoutManager that sizes the RecyclerView from its children's measured sizes instead of the
 * size the parent offers, so the list can wrap its content.
 */
public class MyChartGridLatoutManager extends GridLayoutManager {



    /**
     * Scratch output of measureScrapChild: [0] is width and [1] is height, both including margins.
     * It is reused on every pass.
     */
    private int[] mMeasuredDimension = new int[2];

    public MyChartGridLatoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MyChartGridLatoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }



    /**
     * 按子View累计测量大小，EXACTLY 模式下使用给定大小
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // Every position is measured from the view at position 0, so the total is the item count
        // (row count for vertical lists) times one item's size. For example, 4 items of 120px in a
        // vertical list with one span give a height of 480.
        for(int i = 0; i < getItemCount(); i++) {
            measureScrapChild(recycler, i,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    mMeasuredDimension);

            // Horizontal lists add up the widths and take the height from the first item. Vertical
            // lists add one height per row of spans and take the width from the first item.
            if (getOrientation() == HORIZONTAL) {
                width = width + mMeasuredDimension[0];
                if(i == 0) {
                    height = mMeasuredDimension[1];
                }
            } else {
                height = height + (i % getSpanCount() == 0 ? mMeasuredDimension[1] : 0);
                if(i == 0) {
                    width = mMeasuredDimension[0];
                }
            }
        }

        // When the width mode is EXACTLY, the parent's size replaces the summed width. Otherwise
        // the summed width is kept.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        // When the height mode is EXACTLY, the parent's size replaces the summed height. Otherwise
        // the summed height is kept.
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        setMeasuredDimension(width, height);
    }

    /**
     * 测量itemView，只测量第0条itemview
     */
    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                   int heightSpec, int[] measuredDimension) {
        // Measures the position-0 view and writes its size plus margins into measuredDimension,
        // then hands the view back to the recycler. Any exception is only logged, and
        // measuredDimension then keeps its previous values, so the sum still grows.
        try {
            // 始终取第0条
            View view = recycler.getViewForPosition(0);
            if (view != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom(), p.height);
                view.measure(childWidthSpec, childHeightSpec);
                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                recycler.recycleView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
