/*
 * Sends the logged-in user's uid to the web page on the getUserInfo callback. It goes as the work
 * number inside a code-200 reply, with an empty msg and a type fixed at 1.
 */
package com.braretia.android.ui.workspace.barige.func;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.User;
import com.braretia.android.ui.workspace.barige.JsFunction;
import com.braretia.android.ui.workspace.barige.dto.JsReportDto;
import com.braretia.android.ui.workspace.barige.dto.SecondDataDto;
import com.braretia.android.ui.workspace.barige.util.NativeH5Util;
import com.tencent.smtt.sdk.WebView;

import java.util.List;
import java.util.Map;

/**
 * @desc 获取用户信息
 */
public class GetUserInfoFunc implements JsFunction {

    @Override
    public void callBack(Map<String, List<String>> params, final WebView mWebView, Activity activity) {
        User userInfo = JtecApplication.getInstance().getLoginUser();
        // Without a logged-in user the method returns at once, so the page gets neither a callback
        // nor a toast.
        if (EmptyUtils.isEmpty(userInfo)){
            return;
        }
        // The uid becomes the work number, and type is always 1 in this reply; both sit in the
        // nested data object.
        String workNumber = userInfo.getUid();
        JsReportDto jsReportDto = new JsReportDto();
        jsReportDto.setCode(200);
        jsReportDto.setMsg("");
        SecondDataDto secondDataDto = new SecondDataDto();
        secondDataDto.setType(1);
        secondDataDto.setWorkNumber(workNumber);
        jsReportDto.setData(secondDataDto);
        if (EmptyUtils.isEmpty(userInfo)){
            ToastUtils.showShort("获取信息失败");
        }else {
            final String jsCodeUserInfo= NativeH5Util.buildCallBack(
                    "getUserInfo", JSON.toJSONString(jsReportDto));
            // The script is posted to the UI thread because evaluateJavascript must run there,
            // whichever thread called callBack.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.evaluateJavascript(jsCodeUserInfo,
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
