package com.braretia.android.ws.manager;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.braretia.android.ws.core.WebSocketService;

/**
 * Retries the IM connection every few seconds until the socket is connected again.
 */
public class EcReconnectManager extends EcManager {
    private static final String LOG_TAG = "ecSocket";
    private static final int RECONNECT_INTERVAL = 5000;

    private static EcReconnectManager inst = new EcReconnectManager();

    public static EcReconnectManager instance() {
        return inst;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    private final Runnable reconnectTask = new Runnable() {
        @Override
        public void run() {
            if (WebSocketService.instance.isConnect()) {
                running = false;
                return;
            }
            if (NetworkUtils.isConnected()) {
                LogUtils.i(LOG_TAG, "reconnect#try");
                WebSocketService.instance.reConnect();
            }
            handler.postDelayed(this, RECONNECT_INTERVAL);
        }
    };

    @Override
    public void doOnStart() {
    }

    public void startTimer() {
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(reconnectTask, RECONNECT_INTERVAL);
    }

    public void stopTimer() {
        running = false;
        handler.removeCallbacks(reconnectTask);
    }

    @Override
    public void reset() {
        stopTimer();
    }
}
