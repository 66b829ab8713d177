package com.braretia.android.ui.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * SwipeRefreshLayout with named hooks: a refresh listener and a call that ends the spinner.
 */
public class MyRefreshLayout extends SwipeRefreshLayout {

    public MyRefreshLayout(Context context) {
        super(context);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMyRefreshListener(OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }

    public void refreshComplete() {
        setRefreshing(false);
    }
}
