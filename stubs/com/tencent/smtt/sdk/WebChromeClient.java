// Stand-in for the Tencent X5 web view (a browser engine): the browser-chrome callbacks, called by WebView.
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onHideCustomView() {
    }
}
