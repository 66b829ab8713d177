// Stand-in for the Tencent X5 web view (a browser engine): result callback of evaluateJavascript.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
