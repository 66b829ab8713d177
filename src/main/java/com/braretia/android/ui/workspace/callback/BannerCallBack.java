/*
 * Reports a banner load: image strings on success, nothing on failure.
 */
package com.braretia.android.ui.workspace.callback;

import java.util.List;

public interface BannerCallBack {
    void onSuccess(List<String> images);

    void onFail();
}
