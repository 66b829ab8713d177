/*
 * Reports device connectivity to the web page: the checkNetwork callback gets 1 when NetworkUtils
 * reports a connection and 0 otherwise.
 */
package com.braretia.android.ui.workspace.barige.func;

import android.app.Activity;

import com.blankj.utilcode.util.NetworkUtils;
import com.braretia.android.ui.workspace.barige.JsFunction;
import com.braretia.android.ui.workspace.barige.util.NativeH5Util;
import com.tencent.smtt.sdk.WebView;

import java.util.List;
import java.util.Map;

public class GetNetWorkFunc implements JsFunction {
    @Override
    public void callBack(Map<String, List<String>> params, final WebView mWebView, Activity activity) {
        final String jsCodeCheckNetwork;
        // Connectivity is sampled once on the calling thread, and the script text is built before
        // posting, so the runnable only evaluates it.
        if (NetworkUtils.isConnected()){
            jsCodeCheckNetwork = NativeH5Util.buildCallBack("checkNetwork", String.valueOf(1));
        }else {
            jsCodeCheckNetwork = NativeH5Util.buildCallBack("checkNetwork", String.valueOf(0));
        }
        // evaluateJavascript is posted to the UI thread because WebView methods must be called
        // there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.evaluateJavascript(jsCodeCheckNetwork,
                        NativeH5Util.getNullCallback());
            }
        });
    }

    @Override
    public void call(Map<String, List<String>> params, Activity activity, String callBack) {

    }

    @Override
    public boolean isCallBack() {
        return false;
    }
}
