/*
 * ActionListener whose success and error callbacks both do nothing, so attaching it discards every
 * response.
 */
package com.braretia.android.ui.login.listener;

import com.braretia.android.packet.ResponseCode;
import com.braretia.android.ws.ActionListener;

public class NewDeviceLoginListener implements ActionListener {
    @Override
    public void onSuccess(String response) {
    }

    @Override
    public void onError(ResponseCode responseCode, String errMsg) {

    }
}
