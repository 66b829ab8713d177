/*
 * Callback that reports a finished action as either done (onBack) or failed.
 */
package com.braretia.android.logic.cb;

/**
 * 描述：事件回调接口
 */
public interface BackCallBack {

    void onBack();

    void onFailed();

}
