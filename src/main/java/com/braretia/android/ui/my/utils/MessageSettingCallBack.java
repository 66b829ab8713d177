/*
 * Callback for a message-setting operation: onSuccess receives the resulting settings dto, and
 * onFail carries no detail.
 */
package com.braretia.android.ui.my.utils;

import com.braretia.android.packet.request.PersonMessageSetDto;

public interface MessageSettingCallBack {
    void onSuccess(PersonMessageSetDto dto);

    void onFail();
}
