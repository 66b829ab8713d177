/*
 * GridLayoutManager whose scrolling on both axes depends on a flag that starts false, so a
 * RecyclerView using it stays still until setScorllEnable(true) is called.
 */
package com.braretia.android.ui.visit.form;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class CustomGridLayoutManager extends GridLayoutManager {
    private boolean isScorllEnable = false;

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context,spanCount);
    }


    /**
     * 是否可以滚动
     * 通过此方法禁止滑动
     */
    public void setScorllEnable(boolean isScorllEnable) {
        this.isScorllEnable = isScorllEnable;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Both conditions must hold, so turning the flag on cannot enable scrolling along an axis
        // the grid's orientation does not scroll.
        return isScorllEnable && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return isScorllEnable && super.canScrollVertically();
    }



}
