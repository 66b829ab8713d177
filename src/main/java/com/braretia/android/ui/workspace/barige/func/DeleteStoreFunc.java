/*
 * Handles the page's request to clear all offline inspection data. On an io thread it deletes
 * every stored store, every inspection result, and every inspection activity, in that order,
 * through the repository singletons. It then emits one signal. On the main thread that signal
 * builds the DELETE_STORE callback with empty data and runs it in the WebView. If a delete throws,
 * the error reaches onError, which does nothing, so no callback script is run in that case.
 */
package com.braretia.android.ui.workspace.barige.func;

import android.app.Activity;

import com.braretia.android.db.repository.inspection.InspectionActivityRepository;
import com.braretia.android.db.repository.inspection.InspectionResultRepository;
import com.braretia.android.db.repository.inspection.InspectionStoreRepository;
import com.braretia.android.ui.check.entity.AssistVisitDto;
import com.braretia.android.ui.workspace.barige.JsFunc;
import com.braretia.android.ui.workspace.barige.JsFunction;
import com.braretia.android.ui.workspace.barige.util.NativeH5Util;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class DeleteStoreFunc implements JsFunction {

    @Override
    public void call(Map<String, List<String>> params, Activity activity, String data) {

    }

    @Override
    public void callBack(final Map<String, List<String>> params, final WebView mWebView, Activity activity) {


        // The deletes run off the main thread because database work there could block the UI.
        Observable.create(new ObservableOnSubscribe<AssistVisitDto>() {

            @Override
            public void subscribe( ObservableEmitter<AssistVisitDto> e) throws Exception {
                List<String> data = params.get("params") ;

                //清掉 门店
                InspectionStoreRepository.getInstance().deleteAll();
                //清掉 所有的巡检结果
                InspectionResultRepository.getInstance().deleteAll();
                //清掉 所有的巡检活动

                InspectionActivityRepository.getInstance().deleteAll();

                // The AssistVisitDto carries no data and only signals that all three deletes have
                // finished.
                e.onNext(new AssistVisitDto());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AssistVisitDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AssistVisitDto s) {

                        // The reply carries no payload, and its arrival alone tells the page that
                        // the clearing is done.
                        final String functionName = NativeH5Util.buildCallBack(JsFunc.DELETE_STORE, "");

                        // Because of observeOn(mainThread), this runs on the UI thread, so the
                        // WebView can be called directly without runOnUiThread.
                        mWebView.evaluateJavascript(functionName, NativeH5Util.getNullCallback());
                    }

                    @Override
                    public void onError(Throwable e) {


                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public boolean isCallBack() {
        return false;
    }
}
