/*
 * Builds "javascript:" URL strings that call a callback function on the page with single-quoted
 * arguments, and hands out one shared no-op ValueCallback for script results that are ignored.
 * Both builders pass only the result through escapeJs, so the ids are inserted as they are.
 */
package com.braretia.android.ui.workspace.barige.util;

import com.braretia.android.app.JtecApplication;
import com.tencent.smtt.sdk.ValueCallback;

public class NativeH5Util {

    /**
     * 需要执行回调参数时的脚本内容
     */
    private static final String JS_CALLBACK_TEMPLATE = "javascript:TOP.scm.callback('%s','%s', '%s')";

    private static final String JS_CALLBACK_STREAM_TEMPLATE = "javascript:TOP.scm.callback('%s','%s', '%s', 'stream')";


    /**
     * Stream variant: callbackId, state and the escaped result fill the three slots, followed by a
     * fixed 'stream' fourth argument.
     */
    public static String buildCallBack(String callbackId, String state, String result) {
        return String.format(JS_CALLBACK_STREAM_TEMPLATE, callbackId, state, escapeJs(result));
    }

    public static String buildCallBack(String callbackId, String result) {
        // The first argument is looked up in the application's uuid store by callbackId, and
        // callbackId itself becomes the second.
        String uuId = JtecApplication.getInstance().getUuId().get(callbackId);
        return String.format(JS_CALLBACK_TEMPLATE, uuId, callbackId, escapeJs(result));
    }

    /**
     * Backslashes are doubled first so the backslashes added by the later replacements are not
     * doubled again; for example a'b becomes a\'b. Null is returned unchanged.
     */
    private static String escapeJs(String s) {
        if (s == null) {
            return null;
        }
        return s.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    // An empty instance can be a constant value, no need to create a new one
    // every time
    private static final ValueCallback<String> NULL_CALLBACK = new ValueCallback<String>() {

        @Override
        public void onReceiveValue(String value) {
            // do nothing
        }
    };

    public static ValueCallback<String> getNullCallback() {
        return NULL_CALLBACK;
    }
}
