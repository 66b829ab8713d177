package com.braretia.android.ws;

import com.braretia.android.app.JtecApplication;
import com.braretia.android.ws.core.WebSocketService;
import com.braretia.android.ws.manager.EcHeartbeatManager;
import com.braretia.android.ws.manager.EcMessageManager;
import com.braretia.android.ws.manager.EcReconnectManager;
import com.braretia.android.ws.manager.EcSocketManager;
import com.braretia.android.ws.manager.EcUnreadManager;

/**
 * Starts the messaging core at application start: the socket client and its managers, then the
 * first connection to the IM server.
 */
public class EcService {
    private static EcService inst = new EcService();

    public static EcService instance() {
        return inst;
    }

    private boolean started;

    public void starService() {
        if (started) {
            return;
        }
        started = true;
        JtecApplication app = JtecApplication.getInstance();
        WebSocketService.instance.initByAppStartup();
        EcSocketManager.instance().onStartEcManager(app);
        EcHeartbeatManager.instance().onStartEcManager(app);
        EcReconnectManager.instance().onStartEcManager(app);
        EcMessageManager.instance().onStartEcManager(app);
        EcUnreadManager.instance().onStartEcManager(app);
        EcSocketManager.instance().connectEcServer();
    }

    public void stopService() {
        EcSocketManager.instance().disconnectEcServer();
        EcHeartbeatManager.instance().reset();
        EcReconnectManager.instance().reset();
        EcUnreadManager.instance().reset();
        started = false;
    }
}
