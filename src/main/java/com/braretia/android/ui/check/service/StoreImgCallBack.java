/*
 * Callback for store photo compression: the compressed file, or failure.
 */
package com.braretia.android.ui.check.service;

import java.io.File;

public interface StoreImgCallBack {
    void onSuccess(File file);
    void onFailed();
}
