/*
 * Collects optional callbacks through chained setters and turns them into an ApiRspObserver.
 * createApiResponseObserver replaces any unset callback with a default: a toast for general errors
 * and no-ops for error codes and completion. The success callback is passed through exactly as
 * set.
 */
package com.braretia.android.api.observer;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 自定义全局错误提示
 *
 * @param <T>
 */
public class ApiRspObserverBuilder<T> {

    /**
     * Shared no-op defaults hold no state, so every builder can reuse the same instances.
     */
    private static final Consumer<Integer> EMPTY_COMSUMER = new Consumer<Integer>() {
        @Override
        public void accept(@NonNull Integer integer) throws Exception {
        }
    };

    private static final Action NOTHING_ACTION = new Action() {
        @Override
        public void run() throws Exception {

        }
    };

    private Consumer<T> successCallBack;
    private Consumer<Integer> errorCodeCallback;
    private Consumer<Integer> errorCallback;
    private Action complete;

    public ApiRspObserverBuilder<T> setSuccessCallBack(Consumer<T> successCallBack) {
        this.successCallBack = successCallBack;
        return this;
    }

    public ApiRspObserverBuilder<T> setErrorCodeCallback(Consumer<Integer> errorCodeCallback) {
        this.errorCodeCallback = errorCodeCallback;
        return this;
    }

    public ApiRspObserverBuilder<T> setErrorCallback(Consumer<Integer> errorCallback) {
        this.errorCallback = errorCallback;
        return this;
    }

    public ApiRspObserverBuilder<T> setComplete(Action complete) {
        this.complete = complete;
        return this;
    }

    /**
     * 生成ApiRspObserver对象
     */
    public ApiRspObserver<T> createApiResponseObserver() {
        // The defaults are written back into the builder's fields, so a later create call on the
        // same builder reuses them unless a setter replaces them.
        if (errorCallback == null) {
            errorCallback = new Consumer<Integer>() {
                @Override
                public void accept(@NonNull Integer integer) throws Exception {
                    // Shows a short toast with a fixed server-error message whatever code arrives,
                    // e.g. the 500 sent by ApiRspObserver.onError.
                    ToastUtils.showShort("服务端发生错误");
                }
            };
        }
        if (errorCodeCallback == null) {
            errorCodeCallback = EMPTY_COMSUMER;
        }
        if (complete == null) {
            complete = NOTHING_ACTION;
        }
        return new ApiRspObserver<T>(successCallBack, errorCallback, errorCodeCallback, complete);
    }
}
