/*
 * Turns RxJava events for ApiResponse-wrapped calls into four callbacks supplied through
 * ApiRspObserverBuilder. onNext routes by the envelope's success flag, and onError reports a fixed
 * 500 code. onComplete runs the completion action; both terminal events first dispose the stored
 * subscription. Exceptions thrown by any callback are printed and swallowed, so they never reach
 * the stream.
 */
package com.braretia.android.api.observer;

import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.constants.ApiResponseCode;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 增加 isSuccess 判断,当 isSuccess 为 false,返回 ErrorCallback 回调
 *
 * @param <T>
 */
public class ApiRspObserver<T> implements Observer<ApiResponse<T>> {

    private final Consumer<T> successCallBack;
    private final Consumer<Integer> errorCallback;
    private final Consumer<Integer> errorCodeCallback;
    private final Action completeCallback;

    private Disposable d;

    /**
     * Package-private, so instances come from ApiRspObserverBuilder, which fills in defaults for
     * every callback except success.
     */
    ApiRspObserver(Consumer<T> successCallBack, Consumer<Integer> errorCallback, Consumer<Integer> errorCodeCallback, Action completeCallback) {
        this.successCallBack = successCallBack;
        this.errorCallback = errorCallback;
        this.errorCodeCallback = errorCodeCallback;
        this.completeCallback = completeCallback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
    }

    @Override
    public void onNext(ApiResponse<T> response) {
        try {
            if (response.getSuccess()) {
                T data = response.getData();
                successCallBack.accept(data);
            } else {
                // A failed envelope with a code other than 200, e.g. 401, passes 401 to
                // errorCodeCallback. A failure still marked 200 goes to errorCallback as 500.
                int errorCode = response.getErrorCode();
                if (errorCode != ApiResponseCode.SUCCESS) {
                    //error code 错误，调用错误码回调函数
                    errorCodeCallback.accept(errorCode);
                } else {
                    errorCallback.accept(ApiResponseCode.SERVER_ERROR);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        d.dispose();
        try {
            errorCallback.accept(ApiResponseCode.SERVER_ERROR);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        d.dispose();
        try {
            completeCallback.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
