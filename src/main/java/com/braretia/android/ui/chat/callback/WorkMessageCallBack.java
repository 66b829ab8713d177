/*
 * Callback that delivers either a list of MessageEntity history items or a plain failure signal
 * with no details.
 */
package com.braretia.android.ui.chat.callback;

import com.braretia.android.db.model.im.MessageEntity;

import java.util.List;

public interface WorkMessageCallBack {
    void onSuccess(List<MessageEntity> workHistoryMessage);
    void onFailed();
}
