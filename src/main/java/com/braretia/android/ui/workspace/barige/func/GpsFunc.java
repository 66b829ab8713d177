/*
 * Tells the web page whether the GPS location provider is enabled. It replies on the checkGPS
 * callback with code 200 when GPS is on and code 1 when it is off.
 */
package com.braretia.android.ui.workspace.barige.func;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.alibaba.fastjson.JSON;
import com.braretia.android.ui.check.entity.InspectRequest;
import com.braretia.android.ui.workspace.barige.JsFunction;
import com.braretia.android.ui.workspace.barige.util.NativeH5Util;
import com.tencent.smtt.sdk.WebView;

import java.util.List;
import java.util.Map;

public class GpsFunc implements JsFunction {
    @Override
    public void callBack(Map<String, List<String>> params, WebView mWebView, Activity activity) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // getting GPS status
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Only the GPS provider is checked. A device with network location on but GPS off still
        // answers code 1.
        if (!isGPSEnabled){
            // Both branches build the same response shape and differ only in the code, so the page
            // needs to read only the code field.
            InspectRequest request = new InspectRequest();
            request.setCode(1);
            final String response = NativeH5Util.buildCallBack("checkGPS", JSON.toJSONString(request));
            // The reply is evaluated on the UI thread, where WebView methods must be called.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.evaluateJavascript(response,
                            NativeH5Util.getNullCallback());
                }
            });

        }else {
            InspectRequest request = new InspectRequest();
            request.setCode(200);
            final String response = NativeH5Util.buildCallBack("checkGPS", JSON.toJSONString(request));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.evaluateJavascript(response,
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
