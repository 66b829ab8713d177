package com.braretia.android.ui.workspace.js;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.braretia.android.packet.response.WorkAppReloadEvent;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;

/**
 * Object "android" of the offline page shown when a work app cannot be reached: it lets the page
 * ask for a new try (the hosting activity reloads on WorkAppReloadEvent) or close the app.
 */
public class JavaScriptinterface {
    private Activity activity;
    private WebView webView;
    private String url;

    public JavaScriptinterface(Activity activity, WebView webView, String url) {
        this.activity = activity;
        this.webView = webView;
        this.url = url;
    }

    @JavascriptInterface
    public void reload() {
        EventBus.getDefault().post(new WorkAppReloadEvent(true));
    }

    @JavascriptInterface
    public void close() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }
}
