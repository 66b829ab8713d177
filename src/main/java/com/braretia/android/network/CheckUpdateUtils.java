package com.braretia.android.network;

import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.ApiService;
import com.braretia.android.network.bean.UpdateAppInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the server whether a newer version of the app exists.
 */
public class CheckUpdateUtils {

    public interface CheckCallBack {
        void onSuccess(ApiResponse<UpdateAppInfo> response);

        void onError();
    }

    /**
     * @param appName     the platform, "Android"
     * @param versionName the installed version name, sent as the version to check
     */
    public static void checkUpdate(ApiService apiService, String appName, String versionName, final CheckCallBack callBack) {
        apiService.getUpdateInfo(versionName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<UpdateAppInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<UpdateAppInfo> response) {
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
