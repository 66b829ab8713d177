/*
 * Bridge function with no behaviour: call and callBack are both empty, so a request routed here
 * changes nothing and gets no reply.
 */
package com.braretia.android.ui.workspace.barige.func;

import android.app.Activity;

import com.braretia.android.ui.workspace.barige.JsFunction;
import com.tencent.smtt.sdk.WebView;

import java.util.List;
import java.util.Map;

public class StoreFunc implements JsFunction {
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
