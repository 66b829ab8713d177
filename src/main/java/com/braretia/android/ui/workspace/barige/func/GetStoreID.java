/*
 * Sends the hosting activity's store id to the web page on the getStoreID callback. The reply is
 * JSON with code 200, an empty msg, and a data map whose single key is storeID.
 */
package com.braretia.android.ui.workspace.barige.func;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.braretia.android.ui.workspace.activity.WorkAppActivity;
import com.braretia.android.ui.workspace.barige.JsFunction;
import com.braretia.android.ui.workspace.barige.dto.StoreIDDto;
import com.braretia.android.ui.workspace.barige.util.NativeH5Util;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetStoreID implements JsFunction {
    @Override
    public void callBack(Map<String, List<String>> params, final WebView mWebView, Activity activity) {
        // The cast requires the handler to run inside WorkAppActivity; any other Activity throws
        // ClassCastException here, before a reply is built.
        String storeID= ((WorkAppActivity)activity).getStoreId();
        StoreIDDto storeIDDto=new StoreIDDto();
        storeIDDto.setCode(200);
        storeIDDto.setMsg("");

        HashMap<String,String> map=new HashMap<>();
        map.put("storeID",storeID);
        storeIDDto.setData(map);

        final String jsCodeStore= NativeH5Util.buildCallBack(
                "getStoreID", JSON.toJSONString(storeIDDto));
        // The script is evaluated on the UI thread, where WebView calls belong, whichever thread
        // invoked callBack.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.evaluateJavascript(jsCodeStore,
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
