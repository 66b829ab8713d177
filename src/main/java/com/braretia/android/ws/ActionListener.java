package com.braretia.android.ws;

import com.braretia.android.packet.ResponseCode;

/**
 * Callback of one web socket request; the reply's body goes to onSuccess, any other result code
 * to onError.
 */
public interface ActionListener {

    void onSuccess(String payload);

    void onError(ResponseCode code, String message);
}
