/*
 * Passes the application's access token to the web page on the getAuthToken callback, or shows a
 * short toast when no token is available.
 */
package com.braretia.android.ui.workspace.barige.func;

import android.app.Activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.workspace.barige.JsFunction;
import com.braretia.android.ui.workspace.barige.util.NativeH5Util;
import com.tencent.smtt.sdk.WebView;

import java.util.List;
import java.util.Map;

/**
 * @desc 获取Token
 */
public class GetTokenFunc implements JsFunction {
    @Override
    public void callBack(Map<String, List<String>> params, final WebView mWebView, Activity activity) {
        String token = JtecApplication.getInstance().getAccessToken();
        // With a null or empty token, the page receives no callback at all; only the toast is
        // shown.
        if (StringUtils.isEmpty(token)){
            ToastUtils.showShort("获取Token失败");
        }else {
            // The token is passed to buildCallBack as raw text, not wrapped in a JSON object with
            // a code and data.
            final String jsCodeToken = NativeH5Util.buildCallBack("getAuthToken", token);
            // The script is posted to the UI thread because WebView methods must be called there.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.evaluateJavascript(jsCodeToken,
                            NativeH5Util.getNullCallback());
                }
            });
        }
    }

    @Override
    public void call(Map<String, List<String>> params, Activity activity, String callBack) {

    }

    @Override
    public boolean isCallBack() {
        return false;
    }
}
