package com.braretia.android.ui.check.filter.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.braretia.android.app.JtecApplication;

/**
 * The side panel of the store filter that slides in from the right; it is injected by the app
 * component (nothing to inject yet).
 */
public class RightSideslipLay extends RelativeLayout {

    public RightSideslipLay(Context context) {
        this(context, null);
    }

    public RightSideslipLay(Context context, AttributeSet attrs) {
        super(context, attrs);
        JtecApplication.getInstance().getAppComponent().injectRightSideslipLay(this);
    }
}
