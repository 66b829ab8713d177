/*
 * Opens the native visit image preview from a page request: callBack takes the first "activityId"
 * and "index" values, parses them as long and int, and starts VisitInspectionImgPreviewActivity
 * with both, while call is empty and nothing is sent back.
 */
package com.braretia.android.ui.workspace.barige.func;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.ui.visit.activity.VisitInspectionImgPreviewActivity;
import com.braretia.android.ui.workspace.barige.JsFunction;
import com.tencent.smtt.sdk.WebView;

import java.util.List;
import java.util.Map;

public class VisitPreviewImgFunc implements JsFunction {
    @Override
    public void call(Map<String, List<String>> params, Activity context, String sequece) {

    }

    @Override
    public void callBack(Map<String, List<String>> params, WebView mWebView, Activity context) {
        // Any missing map, list or first value returns without opening a screen.
        if(EmptyUtils.isEmpty(params)){
            return;
        }
        List<String> indexs = params.get("index");
        List<String> ids = params.get("activityId");
        if(EmptyUtils.isEmpty(ids)){
            return;
        }
        if(EmptyUtils.isEmpty(indexs)){
            return;
        }
        String str_index = indexs.get(0);
        if(EmptyUtils.isEmpty(str_index)){
            return;
        }
        String activityId = ids.get(0);
        if(EmptyUtils.isEmpty(activityId)){
            return;
        }
        long id = 0l;
        int index = 0;
        // Both parses share one try, so any failure resets index to 0: index "2" with id "x9"
        // gives index 0 and id 0, and index "x" skips the id parse, leaving id 0.
        try {
            index = Integer.parseInt(str_index);
            id = Long.parseLong(activityId);
        }catch (Exception e){
            index = 0;
        }

        Intent it = new Intent(context, VisitInspectionImgPreviewActivity.class);
        it.putExtra("id",id);
        it.putExtra("index",index);
        context.startActivity(it);
    }

    @Override
    public boolean isCallBack() {
        return false;
    }
}
