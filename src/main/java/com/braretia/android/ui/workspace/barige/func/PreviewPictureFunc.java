/*
 * Opens the native inspection image preview from a page request: callBack takes the first "guid"
 * and "index" values and starts InspectionImagePreviewActivity with them, while call does nothing
 * and no reply goes back to the page.
 */
package com.braretia.android.ui.workspace.barige.func;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.ui.check.activity.InspectionImagePreviewActivity;
import com.braretia.android.ui.workspace.barige.JsFunction;
import com.tencent.smtt.sdk.WebView;

import java.util.List;
import java.util.Map;

/**
 * 预览图片
 */
public class PreviewPictureFunc implements JsFunction {
    @Override
    public void call(Map<String, List<String>> params, Activity context, String sequence) {

    }

    @Override
    public void callBack(Map<String, List<String>> params, WebView mWebView, Activity context) {
        // Each guard returns silently, so a missing map, list or first value means no screen
        // opens.
        if(EmptyUtils.isEmpty(params)){
            return;
        }
        List<String> indexs = params.get("index");
        List<String> ids = params.get("guid");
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
        String guid = ids.get(0);
        if(EmptyUtils.isEmpty( guid)){
            return;
        }
        // Parse failures are caught and dropped: "3" gives 3, while "3a" leaves the default 0.
        int index = 0;
        try {
            index = Integer.parseInt(str_index);
        }catch (Exception e){

        }

        Intent it = new Intent(context, InspectionImagePreviewActivity.class);
        // The guid goes in as a String extra under "id", not as a number.
        it.putExtra("id",guid);
        it.putExtra("index",index);
        context.startActivity(it);

    }

    @Override
    public boolean isCallBack() {
        return false;
    }
}
