/*
 * A GridLayoutManager whose vertical scrolling can be switched off at runtime through
 * setScrollEnabled; the constructors only pass their arguments to the parent.
 */
package com.braretia.android.ui.workspace.approval.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

public class MyGridLayoutManager extends GridLayoutManager {
    private boolean isScrollEnabled= true;
    public MyGridLayoutManager(Context context, int spanCount){
        super(context,spanCount);
    }
    public MyGridLayoutManager(Context context, int spanCount,int orientation,boolean reverseLayout){
        super(context,spanCount,orientation,reverseLayout);
    }
    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context,attrs,defStyleAttr,defStyleRes);
    }

    public void setScrollEnabled(boolean flag){
        this.isScrollEnabled=flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Vertical scrolling needs both the flag and the parent's own answer, so a horizontal grid
        // stays vertically unscrollable even when enabled; horizontal scrolling is untouched.
        return isScrollEnabled && super.canScrollVertically();
    }
}
