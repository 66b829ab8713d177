/*
 * Callback interface that reports the int position of a clicked item.
 */
package com.braretia.android.ui.chat.callback;

public interface ChooseWorkAppCallBack {
    void onClickListenner(int position);
}
