/*
 * Handles the page's request to check a photo by URL. It reads the first imgUrl value and the
 * first params value, and returns with no reply if either is missing or empty. It then parses
 * params as JSON into AiOptionDto, configures the AiToolManager singleton, and copies the options
 * into a string map of extra info. Finally it starts detectFakePhotoWithURL. Both of its callbacks
 * wrap the outcome in an AiFakeDto, turn it into JSON, build the AI_PICTURE callback script, and
 * run that script in the WebView on the UI thread.
 */
package com.braretia.android.ui.workspace.barige.func;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.ui.workspace.barige.JsFunc;
import com.braretia.android.ui.workspace.barige.JsFunction;
import com.braretia.android.ui.workspace.barige.dto.AiFakeDto;
import com.braretia.android.ui.workspace.barige.dto.AiOptionDto;
import com.braretia.android.ui.workspace.barige.util.NativeH5Util;
import com.tencent.smtt.sdk.WebView;
import com.ixrenix.xtionaitoolsdk.AiRequestCallback;
import com.ixrenix.xtionaitoolsdk.AiToolManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AiPictureFunc implements JsFunction {


    @Override
    public void call(Map<String, List<String>> params, Activity activity, String data) {

    }

    @Override
    public void callBack(Map<String, List<String>> params, WebView mWebView, Activity activity) {


        // Only the first value of each parameter list is used, and any further values are ignored.
        List<String> imgUrls = params.get("imgUrl");

        if (EmptyUtils.isEmpty(imgUrls)) {
            return;
        }

        String imgUrl = imgUrls.get(0);

        List<String> paramsOptions = params.get("params");

        if (EmptyUtils.isEmpty(paramsOptions)) {
            return;
        }

        String paramsOption = paramsOptions.get(0);
        if (EmptyUtils.isEmpty(paramsOption)) {
            return;
        }

        // fastjson maps the JSON keys to AiOptionDto's properties. Only the nested options object
        // is read after this.
        AiOptionDto aiOptionDto = JSON.parseObject(paramsOption, AiOptionDto.class);

        AiOptionDto.OptionsBean options = aiOptionDto.getOptions();


        AiToolManager aiToolManager = AiToolManager.getInstance();

        String url = "https://aiapi.xtion.net";

        String appId = "YOUR_APP_ID";

        String appSecret = "YOUR_APP_SECRET";

        String projectCode = "YOUR_PROJECT_CODE";

        // The singleton is configured again on every request, so the last call's settings apply to
        // every later detection.
        aiToolManager.initParams(url, appId, appSecret, projectCode);


        /**
         * 设置AiToolManager的网络请求连接超时时长
         */
        aiToolManager.setConnectTimeOut(5L);


        HashMap<String, String> extraInfoMap = new HashMap<>();

        extraInfoMap.put("address",options.getAddress());//拍照地址

        extraInfoMap.put("storeName", options.getStoreName());//门店名称

        extraInfoMap.put("storeType",options.getStoreType());//终端店态

        // Numeric options are turned into strings with String.valueOf because the extra-info map
        // only holds strings.
        extraInfoMap.put("longitude", String.valueOf(options.getLongitude()));//经度

        extraInfoMap.put("latitude", String.valueOf(options.getLatitude()));//纬度

        extraInfoMap.put("phone", options.getPhone());//电话

        extraInfoMap.put("identifier", options.getIdentifier());//设备

        extraInfoMap.put("timeout", String.valueOf(options.getTimeout()));//超时设置

        Log.i("andkkkqq", "onFailure: " + imgUrl);

        // The result arrives through the callback rather than as a return value. Because of that,
        // callBack returns before the check ends.
        aiToolManager.detectFakePhotoWithURL(true, imgUrl,
                extraInfoMap, new AiRequestCallback() {
                    @Override
                    public void onFailure(String errorCode, String msg) {
                        Log.i("andkkkqq", "onFailure: " + errorCode + "msg" + msg);
                        AiFakeDto dto = new AiFakeDto();
                        dto.setCode(0);
                        // A failure is marked by code 0. An errorCode of "502" becomes error code
                        // "1", and any other code becomes "2". For example, a "404" is reported as
                        // "2".
                        if(errorCode.equals("502")){
                            dto.setErrorCode("1");
                        }else{
                            dto.setErrorCode("2");
                        }
                        dto.setMsg(msg);

                        final String functionName = NativeH5Util.buildCallBack(JsFunc.AI_PICTURE, JSON.toJSONString(dto));

                        // The WebView must be touched on the UI thread, so the script is posted
                        // there instead of being evaluated in the callback's own thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mWebView.evaluateJavascript(functionName, NativeH5Util.getNullCallback());
                            }
                        });

                    }

                    @Override
                    public void onResponse(boolean isReal) {
                        Log.i("andkkkqq", "onFailure: " + isReal);

                        AiFakeDto dto = new AiFakeDto();
                        dto.setCode(200);
                        // Code 200 marks a completed check. The detector's boolean is passed to
                        // setFake unchanged.
                        dto.setFake(isReal);

                        final String functionName = NativeH5Util.buildCallBack(JsFunc.AI_PICTURE, JSON.toJSONString(dto));

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mWebView.evaluateJavascript(functionName, NativeH5Util.getNullCallback());
                            }
                        });


                    }
                });


    }

    /**
     * Returns false, and the reply is instead sent on its own through evaluateJavascript.
     */
    @Override
    public boolean isCallBack() {
        return false;
    }
}
