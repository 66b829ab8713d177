package com.braretia.android.ws.manager;

import com.blankj.utilcode.util.LogUtils;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.dict.Device;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;

import java.util.HashMap;
import java.util.Map;

/**
 * Owns the connection to the IM server: connects, registers this device after the handshake and
 * disconnects.
 */
public class EcSocketManager extends EcManager {
    private static final String LOG_TAG = "ecSocket";
    /** Action that tells the server which device and user agent the session belongs to. */
    private static final int REGISTER_DEVICE = 602;

    private static EcSocketManager inst = new EcSocketManager();

    public static EcSocketManager instance() {
        return inst;
    }

    private String userAgent;

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public void doOnStart() {
    }

    public void connectEcServer() {
        LogUtils.i(LOG_TAG, "connectEcServer");
        WebSocketService.instance.connect();
    }

    /** Closes the socket; the close callback starts the reconnect timer. */
    public void disconnectEcServer() {
        LogUtils.i(LOG_TAG, "disconnectEcServer");
        EcHeartbeatManager.instance().onMsgServerDisconn();
        WebSocketService.instance.destroy();
    }

    public void registerDevice() {
        Map<String, Object> body = new HashMap<>();
        body.put("device", Device.ANDROID.name());
        body.put("userAgent", userAgent);
        WebSocketService.instance.sendMessage(REGISTER_DEVICE, body, new ActionListener() {
            @Override
            public void onSuccess(String payload) {
                LogUtils.i(LOG_TAG, "device registered");
            }

            @Override
            public void onError(ResponseCode code, String message) {
                LogUtils.e(LOG_TAG, "device register failed: " + code);
            }
        });
    }

    @Override
    public void reset() {
        disconnectEcServer();
    }
}
