package com.braretia.android.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.im.NetWorkEvent;
import com.braretia.android.logic.LoginLogic;
import com.braretia.android.ws.core.WebSocketService;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Follows the network state: records it in the application, tells the screens and reconnects the
 * IM socket when the network is back.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    @Inject
    LoginLogic loginLogic;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        JtecApplication app = JtecApplication.getInstance();
        if (loginLogic == null && app.getAppComponent() != null) {
            app.getAppComponent().injectNetworkReceiver(this);
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        app.setMobile(connected && info.getType() == ConnectivityManager.TYPE_MOBILE);
        app.setConnected(connected);
        NetWorkEvent event = new NetWorkEvent();
        event.setConnected(connected);
        EventBus.getDefault().post(event);
        if (connected && app.isCompleted()) {
            WebSocketService.instance.reConnect();
        }
    }
}
