/*
 * Ends the current session by sending a LOGOUT action over the shared WebSocketService and
 * reporting the outcome through a BackCallBack. All three entry points do nothing, and never call
 * the callback, when the application has no logged-in user. logout also shuts the socket down and
 * tells the heartbeat manager on both outcomes. forceLogout and doubleLogout leave the connection
 * open, touch the database service only on success, and pass errors straight to onFailed.
 */
package com.braretia.android.logic;

import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.logic.cb.BackCallBack;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.braretia.android.ws.manager.EcHeartbeatManager;

/**
 * 描述：登出业务类
 */

public class LogoutLogic {
    /**
     * 登出
     *
     * @param callBack
     */
    public void logout(final BackCallBack callBack) {
        // With no logged-in user nothing is sent and callBack is never invoked, so a caller
        // waiting on it would wait forever.
        if (JtecApplication.getInstance().getLoginUser() != null) {
            WebSocketService.instance.sendMessage(ActionType.LOGOUT, new ActionListener() {
                @Override
                public void onSuccess(String response) {
                    try {
                        // An exception from fetching the database service is swallowed here, so
                        // the disconnect and onBack below still run.
                        ServiceFactory.getDbService();
                    } catch (Exception e) {
                    }
                    // Teardown and the heartbeat disconnect notice are skipped when the socket is
                    // already down.
                    if (WebSocketService.instance.isConnect()) {
                        WebSocketService.instance.destroy();
                        EcHeartbeatManager.instance().onMsgServerDisconn();
                    }
                    callBack.onBack();
                }

                @Override
                public void onError(ResponseCode code, String message) {
                    // Unlike onSuccess, an exception thrown here is not caught, so it would skip
                    // the teardown and onFailed.
                    ServiceFactory.getDbService();
                    if (WebSocketService.instance.isConnect()) {
                        WebSocketService.instance.destroy();
                        EcHeartbeatManager.instance().onMsgServerDisconn();
                    }
                    callBack.onFailed();
                }
            });
        }
    }

    /**
     * 强制登出
     *
     * @param callBack
     */
    public void forceLogout(final BackCallBack callBack) {
        if (JtecApplication.getInstance().getLoginUser() != null) {
            // The socket is left connected after the reply, in contrast to logout.
            WebSocketService.instance.sendMessage(ActionType.LOGOUT,  new ActionListener() {
                @Override
                public void onSuccess(String response) {
                    ServiceFactory.getDbService();
                    callBack.onBack();
                }

                @Override
                public void onError(ResponseCode code, String message) {
                    callBack.onFailed();
                }
            });
        }
    }

    /**
     * 异地登录强制退出
     *
     * @param callBack
     */
    public void doubleLogout(final BackCallBack callBack) {
        if (JtecApplication.getInstance().getLoginUser() != null) {
            WebSocketService.instance.sendMessage(ActionType.LOGOUT,  new ActionListener() {
                @Override
                public void onSuccess(String response) {
                    ServiceFactory.getDbService();
                    callBack.onBack();
                }

                @Override
                public void onError(ResponseCode code, String message) {
                    callBack.onFailed();
                }
            });
        }
    }
}
