package com.braretia.android.ui.check.service;

/**
 * Upload results are delivered on the main thread once the server call finishes.
 */
public interface MipUpCallBack {
    void onSuccess();
    void onError();
}
