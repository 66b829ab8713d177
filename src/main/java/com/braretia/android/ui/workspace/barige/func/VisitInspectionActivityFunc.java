/*
 * Bridge function whose only work is in its constructor, which injects it through the
 * application's component; call and callBack are empty and isCallBack reports false.
 */
package com.braretia.android.ui.workspace.barige.func;

import android.app.Activity;

import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.workspace.barige.JsFunction;
import com.tencent.smtt.sdk.WebView;

import java.util.List;
import java.util.Map;

public class VisitInspectionActivityFunc implements JsFunction {

    public VisitInspectionActivityFunc() {
        // Requires the JtecApplication instance and its component to exist before any instance is
        // constructed.
        JtecApplication.getInstance().getAppComponent().injectVisitInspectionActivity(this);
    }

    @Override
    public void call(Map<String, List<String>> params, Activity context, String sequece) {

    }

    @Override
    public void callBack(Map<String, List<String>> params, WebView mWebView, Activity context) {

    }

    @Override
    public boolean isCallBack() {
        return false;
    }
}
