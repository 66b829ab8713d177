package com.braretia.android.ui.visit.form;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 不能滚动的LinearLayoutManager, 用于嵌在表单里的列表
 */
public class CustomLinerlayouManager extends LinearLayoutManager {
    private boolean isScorllEnable = false;

    public CustomLinerlayouManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScorllEnable && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return isScorllEnable && super.canScrollVertically();
    }
}
