/*
 * Stores the menu list a page sends and reports the outcome back through JavaScript. callBack
 * parses the first "items" value as a JSON array of SaveMenuDto, empties the menu table, maps each
 * entry to an InspectionMenus row and writes them all, then calls the page function
 * "save_triple_check_menus" with code 200. An empty parsed array sends code 1 and leaves the table
 * untouched, and an absent or empty "items" list sends nothing at all.
 */
package com.braretia.android.ui.workspace.barige.func;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.db.model.inspection.InspectionMenus;
import com.braretia.android.db.repository.inspection.InspectionMenusRepository;
import com.braretia.android.ui.check.entity.InspectionResultRequest;
import com.braretia.android.ui.workspace.barige.JsFunction;
import com.braretia.android.ui.workspace.barige.dto.SaveMenuCssDto;
import com.braretia.android.ui.workspace.barige.dto.SaveMenuDto;
import com.braretia.android.ui.workspace.barige.util.NativeH5Util;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SaveMenusFunc implements JsFunction {
    @Override
    public void call(Map<String, List<String>> params, Activity context, String sequece) {

    }

    @Override
    public void callBack(Map<String, List<String>> params, final WebView mWebView, final Activity context) {
        List<String> items = params.get("items");
        if (EmptyUtils.isNotEmpty(items)){
            final List<SaveMenuDto> dtos = JSON.parseArray(items.get(0), SaveMenuDto.class);
            if (EmptyUtils.isNotEmpty(dtos)){
                // Deleting before inserting makes the new list replace the stored menus outright,
                // so a menu left out of this request is gone afterwards.
                InspectionMenusRepository repository = InspectionMenusRepository.getInstance();
                //清空表
                repository.deleteMenus();
                List<InspectionMenus> menusList = new ArrayList<>();
                // Example: [{"code":"a","name":"A","linkUrl":"/a"}] builds one row with code a,
                // name A and link /a, and with no colour or icon because iconCss is absent.
                for(SaveMenuDto saveMenuDto:dtos){
                    SaveMenuCssDto iconCss = saveMenuDto.getIconCss();
                    InspectionMenus dbMenu = new InspectionMenus();
                    dbMenu.setCode(saveMenuDto.getCode());
                    dbMenu.setLinkUrl(saveMenuDto.getLinkUrl());
                    dbMenu.setName(saveMenuDto.getName());
                    // Icon styling is optional per menu; without it bgColor and icon stay unset on
                    // the row.
                    if (EmptyUtils.isNotEmpty(iconCss)){
                        dbMenu.setBgColor(iconCss.getBgColor());
                        dbMenu.setIcon(iconCss.getIcon());
                    }
                    menusList.add(dbMenu);
                }
                repository.insertOrReplaceInxMenus(menusList);
                // The reply body is the JSON of an InspectionResultRequest with only its code set.
                InspectionResultRequest result = new InspectionResultRequest();
                result.setCode(200);
                final String callbackFunc = NativeH5Util.buildCallBack("save_triple_check_menus", JSON.toJSONString(result));
                // The script goes through runOnUiThread so the WebView is only touched on the UI
                // thread, whatever thread callBack runs on.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.evaluateJavascript(callbackFunc, NativeH5Util.getNullCallback());
                    }
                });
            }else {
                InspectionResultRequest result = new InspectionResultRequest();
                result.setCode(1);
                final String callbackFunc = NativeH5Util.buildCallBack("save_triple_check_menus", JSON.toJSONString(result));
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.evaluateJavascript(callbackFunc, NativeH5Util.getNullCallback());
                    }
                });
            }
        }
    }

    @Override
    public boolean isCallBack() {
        return false;
    }
}
