/*
 * Turns a successful login response into a NewDeviceBody and, when its code equals
 * NEW_DEVICE_LOGIN_CODE, posts a NewDeviceLoginEvent on the default EventBus so subscribers can
 * react; any error callback is ignored.
 */
package com.braretia.android.ui.login.listener;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.response.body.NewDeviceBody;
import com.braretia.android.ui.login.event.NewDeviceLoginEvent;
import com.braretia.android.ws.ActionListener;

import org.greenrobot.eventbus.EventBus;

public class LoginActionListener implements ActionListener {
    public final static String NEW_DEVICE_LOGIN_CODE = "10006";

    @Override
    public void onSuccess(String response) {
        NewDeviceBody body = JSON.parseObject(response, NewDeviceBody.class);
        // StringUtils.equals handles null, so a body without a code posts nothing instead of
        // throwing.
        if (StringUtils.equals(body.getCode(), NEW_DEVICE_LOGIN_CODE)) {
            EventBus.getDefault().post(new NewDeviceLoginEvent());
        }
    }

    @Override
    public void onError(ResponseCode responseCode, String errMsg) {
    }
}
