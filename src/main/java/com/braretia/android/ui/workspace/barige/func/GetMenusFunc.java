/*
 * Sends the locally stored inspection menus to the web page on the get_offline_triple_check_menus
 * JavaScript callback. The repository read runs on an IO thread, and the reply is built and
 * evaluated on the Android main thread. Each stored row becomes a menu DTO holding its code, link
 * and name, plus a nested style object with the background colour and icon. A non-empty list is
 * answered with code 200 and the list; an empty one is answered with code 1 and no data.
 */
package com.braretia.android.ui.workspace.barige.func;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.db.model.inspection.InspectionMenus;
import com.braretia.android.db.repository.inspection.InspectionMenusRepository;
import com.braretia.android.ui.check.entity.InspectionMenusRequest;
import com.braretia.android.ui.workspace.barige.JsFunction;
import com.braretia.android.ui.workspace.barige.dto.SaveMenuCssDto;
import com.braretia.android.ui.workspace.barige.dto.SaveMenuDto;
import com.braretia.android.ui.workspace.barige.util.NativeH5Util;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @desc 获取三巡菜单列表
 */
public class GetMenusFunc implements JsFunction {
    @Override
    public void callBack(Map<String, List<String>> params, WebView mWebView, Activity activity) {
        // The read is subscribed on the IO scheduler and observed on the main thread, so
        // evaluateJavascript below already runs on the UI thread without posting.
        Observable.create(new ObservableOnSubscribe<List<InspectionMenus>>() {
            @Override
            public void subscribe(ObservableEmitter<List<InspectionMenus>> emitter) throws Exception {
                // A null or empty repository result is replaced by a new empty list, so the
                // consumer gets a list rather than null and decides the empty case itself.
                List<InspectionMenus> menusList = InspectionMenusRepository.getInstance().findAll();
                if (EmptyUtils.isNotEmpty(menusList)){
                    emitter.onNext(menusList);
                }else {
                    emitter.onNext(new ArrayList<InspectionMenus>());
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<InspectionMenus>>() {
            @Override
            public void accept(List<InspectionMenus> localMenus) throws Exception {
                InspectionMenusRequest menusRequest = new  InspectionMenusRequest();
                // The empty list normalised above lands in the else branch, which replies with
                // code 1.
                if (EmptyUtils.isNotEmpty(localMenus)){
                    List<SaveMenuDto> menusList = new ArrayList<>();
                    for (InspectionMenus menus: localMenus){
                        SaveMenuDto menuDto = new SaveMenuDto();
                        menuDto.setCode(menus.getCode());
                        menuDto.setLinkUrl(menus.getLinkUrl());
                        menuDto.setName(menus.getName());
                        SaveMenuCssDto cssDto = new SaveMenuCssDto();
                        cssDto.setBgColor(menus.getBgColor());
                        cssDto.setIcon(menus.getIcon());
                        // Colour and icon sit in their own nested object under each menu, apart
                        // from code, link and name.
                        menuDto.setIconCss(cssDto);
                        menusList.add(menuDto);
                    }
                    // Success uses code 200 with the converted list as data; the empty case below
                    // uses code 1 and leaves data unset.
                    menusRequest.setCode(200);
                    menusRequest.setData(menusList);
                    String result = JSON.toJSONString(menusRequest);
                    String jsCodeGetMenus = NativeH5Util.
                            buildCallBack("get_offline_triple_check_menus",
                                    result);
                    mWebView.evaluateJavascript(jsCodeGetMenus,
                            NativeH5Util.getNullCallback());
                }else {
                    // Code 1 without data tells the page that no local menus exist; the reply uses
                    // the same callback name as the success case.
                    menusRequest.setCode(1);
                    String result = JSON.toJSONString(menusRequest);
                    String jsCodeGetMenus = NativeH5Util.
                            buildCallBack("get_offline_triple_check_menus",
                                    result);
                    mWebView.evaluateJavascript(jsCodeGetMenus,
                            NativeH5Util.getNullCallback());
                }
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
