/*
 * Contract for one native action that a web page can trigger. Parameters arrive as a map from name
 * to list of values.
 */
package com.braretia.android.ui.workspace.barige;

import android.app.Activity;

import com.tencent.smtt.sdk.WebView;

import java.util.List;
import java.util.Map;

/**
 * callBack receives the WebView so an implementation can post its result back as script.
 * isCallBack tells the caller whether a reply is expected.
 */
public interface JsFunction {

    /**
     * 另外一种调用方式，带数据
     */
    public void call(Map<String,List<String>> params,Activity activity,String data);


    /**
     * 处理前端调用，结果通过 WebView 回调
     */
    public void callBack(Map<String, List<String>> params, WebView mWebView, Activity activity);


    /**
     * 是否需要返回
     */
    public boolean isCallBack();
}
