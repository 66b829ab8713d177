/*
 * Draws a divider drawable after each child of a RecyclerView and reserves room for it. The
 * drawable comes from the theme's android listDivider attribute. getItemOffsets pushes each item's
 * bottom edge (vertical list) or right edge (horizontal list) out by the drawable's intrinsic
 * size. onDraw then paints the same drawable into that gap, stretched across the parent's padded
 * width or height. The orientation must be one of the two public constants, since setOrientation
 * throws on any other value.
 */
package com.braretia.android.ui.visit.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * One-element attribute array, so the drawable read from obtainStyledAttributes sits at index
     * 0.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;

    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    private Drawable mDivider;

    private int mOrientation;

    public DividerItemDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        // The TypedArray is given back at once; only the Drawable reference read from it is kept.
        a.recycle();
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        // Only the two LinearLayoutManager constants pass. Any other int throws before
        // mOrientation is touched, so a failed call leaves the old orientation in place.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        // setOrientation lets only two values through, so every non-vertical case here is the
        // horizontal one.
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        // The divider spans the padded inner width. For example, a width of 1080 with 16 px
        // padding on each side gives left 16 and right 1064.
        final int left = parent.getPaddingLeft();//获取recylerview 的左边界
        final int right = parent.getWidth() - parent.getPaddingRight();//获取recylerview 的右边界

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView v = new RecyclerView(parent.getContext());
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // The divider starts below the child's bottom margin, inside the gap getItemOffsets
            // added. For example, bottom 200, bottomMargin 8 and an intrinsic height of 2 give
            // bounds from 208 to 210.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            //在下边画分割线
            mDivider.setBounds(left, top, right, bottom);
            // A single drawable is reused for every child, so setBounds must come before each draw
            // to move it.
            mDivider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // This is the horizontal counterpart: for example, right 300, rightMargin 4 and an
            // intrinsic width of 2 give a strip from 304 to 306, spanning the padded height.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * itemPosition is ignored, so every item, the last included, gets the same offset of the
     * divider's intrinsic size on one side.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {

        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());//垂直方向时有高度
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
