/*
 * Sends a heartbeat over the WebSocket about every 6 s, driven by a one-shot AlarmManager
 * broadcast that is rescheduled on each firing. onNetSuccess registers the receiver for the
 * private action and arms the first alarm. Each firing arms the next alarm and then sends message
 * 601 under a partial wake lock. If the device is offline, the alarm is cancelled and
 * EcSocketManager disconnects; a failed send also disconnects. Every path uses ctx, so
 * onStartEcManager must run before onNetSuccess, and reset undoes both the registration and the
 * alarm.
 */
package com.braretia.android.ws.manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;

import java.util.Collections;

public class EcHeartbeatManager extends EcManager {
    /**
     * Eagerly created shared instance returned by instance().
     */
    private static EcHeartbeatManager inst = new EcHeartbeatManager();
    public static EcHeartbeatManager instance(){
        return inst;
    }

    public static final String LOG_TAG = "ecSocket";
    private PendingIntent pendingIntent;
    public EcHeartbeatManager() {
        // Built in the constructor, but only registered later in onNetSuccess, once ctx exists.
        imReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                LogUtils.i(LOG_TAG, "heartbeat#im#receive action: " + action);
                // The alarm is re-armed before the send, so the offline branch of
                // sendHeartBeatPacket can cancel the alarm that was just set and stop the cycle.
                if (action.equals(ACTION_SENDING_HEARTBEAT)) {
                    scheduleHeartbeat(HEARTBEAT_INTERVAL);
                    sendHeartBeatPacket();
                }
            }
        };
    }

    // 心跳间隔，单位ms
    private final int HEARTBEAT_INTERVAL = 6000;

    /**
     * The same string is used for the intent filter and the broadcast intent, so the two must stay
     * equal for alarms to reach the receiver.
     */
    private final String ACTION_SENDING_HEARTBEAT = "com.braretia.android.ws.manager.echeartbeatmanager";
    private BroadcastReceiver imReceiver;

    @Override
    public void doOnStart() {

    }

   /**
    * Requires ctx from onStartEcManager; otherwise registerReceiver is called on a null context.
    */
   public void onNetSuccess(){
       LogUtils.i(LOG_TAG, "heartbeat#onNetSuccess");
       IntentFilter filter = new IntentFilter();
       filter.addAction(ACTION_SENDING_HEARTBEAT);

       LogUtils.i(LOG_TAG, "heartbeat#register actions");
       ctx.registerReceiver(imReceiver, filter);

       scheduleHeartbeat(HEARTBEAT_INTERVAL);
   }

   @Override
   public void reset(){
       LogUtils.i(LOG_TAG, "heartbeat#reset begin");
       try {
           ctx.unregisterReceiver(imReceiver);
           cancelHeartbeatTimer();
           LogUtils.i(LOG_TAG, "heartbeat#reset stop");
       }  catch (Exception e) {
           LogUtils.e(LOG_TAG,"heartbeat#reset error:%s",e);
       }
   }

    /**
     * Only the alarm is cancelled here; the receiver stays registered.
     */
    public void onMsgServerDisconn() {
        LogUtils.i(LOG_TAG, "heartbeat#onChannelDisconn");
        cancelHeartbeatTimer();
    }

    private void cancelHeartbeatTimer() {
        LogUtils.i(LOG_TAG, "heartbeat#cancelHeartbeatTimer");
        // A null pendingIntent means no alarm was ever scheduled, so there is nothing to cancel;
        // after a cancel the intent is kept and reused.
        if (pendingIntent == null) {
            LogUtils.i(LOG_TAG, "heartbeat#pi is null");
            return;
        }
        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
    }

    private void scheduleHeartbeat(int delayMs) {
        LogUtils.i(LOG_TAG,"heartbeat#scheduleHeartbeat every " + delayMs);
        // Created lazily on first schedule, then reused so cancel matches the same PendingIntent.
        if (pendingIntent == null) {
            LogUtils.i(LOG_TAG, "heartbeat#fill in pendingintent");
            Intent intent = new Intent(ACTION_SENDING_HEARTBEAT);
            pendingIntent = PendingIntent.getBroadcast(ctx, 0, intent, 0);

            if (pendingIntent == null) {
                LogUtils.i(LOG_TAG, "heartbeat#scheduleHeartbeat#pi is null");
                return;
            }
        }

        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        // Fires one interval from now, e.g. with 6000 ms the alarm fires about 6 s later; the
        // receiver schedules the next one each time it fires.
        long nextTime = System.currentTimeMillis();
        am.set(AlarmManager.RTC_WAKEUP, nextTime + delayMs,
                pendingIntent);
    }

    public void sendHeartBeatPacket() {
        LogUtils.i(EcHeartbeatManager.LOG_TAG,"heartbeat#reqSendHeartbeat");
        // The partial wake lock keeps the CPU running while the send is issued.
        final PowerManager.WakeLock wakeLock =
                ((PowerManager) ctx.getSystemService(Context.POWER_SERVICE)).newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK, "mec_heartBeat_wakelock");

        wakeLock.acquire();
        try {
            // When offline, cancels the alarm and disconnects, ending the cycle until onNetSuccess
            // runs again.
            if (!NetworkUtils.isConnected()) {
                cancelHeartbeatTimer();
                EcSocketManager.instance().disconnectEcServer();
                return;
            }

            // The listener only logs on success; on error it asks EcSocketManager to drop the
            // connection.
            WebSocketService.instance.sendMessage(601, Collections.emptyMap(), new ActionListener() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.i(LOG_TAG, "heartbeat#心跳成功，链接保活");
                }

                @Override
                public void onError(ResponseCode errCode, String errMsg) {
                    LogUtils.e(LOG_TAG, "heartbeat#心跳包发送失败");
                    EcSocketManager.instance().disconnectEcServer();
                }
            });

            LogUtils.i(LOG_TAG, "heartbeat#send packet to server");
        } finally {
            // Runs even if sendMessage throws, so the wake lock is not held past this call.
            wakeLock.release();
        }
    }
}
