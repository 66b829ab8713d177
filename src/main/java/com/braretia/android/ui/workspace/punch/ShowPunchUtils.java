/*
 * Wraps two AttendApi calls, one loading a plan's punch record and one submitting a clock punch.
 * Each request runs on the io scheduler and reports back on the Android main thread through a
 * callback. Each call subscribes at once with an Observer whose onNext hands the whole ApiResponse
 * to onSuccess and whose onError calls onFail. onSubscribe and onComplete do nothing, so a stream
 * that completes without a value triggers neither callback.
 */
package com.braretia.android.ui.workspace.punch;

import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.AttendApi;
import com.braretia.android.packet.request.PunchInfoDto;
import com.braretia.android.packet.request.PunchResponseDto;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 所有与打卡相关的信息都放在这里
 */
public class ShowPunchUtils {
    /**
     * 展示当前的打卡记录。
     */
    public static void showPunch(String planId, AttendApi attendApi, final PunchCallBack callBack) {
        // subscribeOn moves the request to the io pool and observeOn returns results to the main
        // thread, so callbacks may touch views. The method itself returns before any result
        // arrives.
        attendApi.plan(planId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<PunchInfoDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<PunchInfoDto> value) {
                        // The ApiResponse is passed on without inspection; any checks on its
                        // contents happen in the callback.
                        callBack.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is not passed on, so the callback cannot tell network
                        // errors from parsing errors.
                        callBack.onFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 打卡
     *
     * @param callBack 打卡回调
     */
    static void punchNew(PunchParamModel model, final PunchMarkSuccessCallBack callBack) {
        // The api instance and all five request values come from the model, so the model must
        // carry an AttendApi before this is called.
        model.getAttendApi().clock(model.getPunchId(), model.getLat(), model.getLon(), model.getAddress(), model.getIsRange()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<PunchResponseDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<PunchResponseDto> value) {
                        callBack.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFail();
                        // Unlike showPunch, a failed punch also shows a short toast on the main
                        // thread, after onFail has run.
                        ToastUtils.showShort("打卡失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
