/*
 * Activity lifecycle listener that works out whether the app is in the foreground and ties the
 * WebSocket connection to that state. When the instance counter count goes from 0 to 1, it
 * reconnects a dropped socket, notifies the heartbeat manager and, for a logged-in user with a
 * stored password and token, calls loginLogic.autoLogin. When count drops from 1 to 0, it tears
 * the socket down. The static counters feed isApplicationVisible and isApplicationInForeground.
 * loginLogic must be injected before the first onActivityStarted.
 */
package com.braretia.android.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.db.model.User;
import com.braretia.android.logic.LoginLogic;
import com.braretia.android.ws.core.WebSocketService;
import com.braretia.android.ws.manager.EcHeartbeatManager;

import io.reactivex.functions.Function;

import javax.inject.Inject;

public class MyLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    @Inject
    public LoginLogic loginLogic;

    /**
     * Static and only ever incremented, so they total events across all instances of this class.
     */
    private static int resumed;
    private static int paused;
    private static int started;
    private static int stopped;
    /**
     * Started-but-not-stopped activities for this instance. If A starts (1), B starts (2), A stops
     * (1) and B stops (0), only B's stop triggers the background handling.
     */
    public int count = 0;


    @Override
    public void onActivityPaused(Activity activity) {
        paused++;
        Log.w("test", "application is in foreground: " + (resumed > paused));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    /**
     * count 为已启动未停止的 Activity 数量，
     * 从 0 变为 1 时视为切到前台。
     */
    @Override
    public void onActivityStarted(Activity activity) {

        ++started;
        Log.v("viclee", activity + "onActivityStarted");
        // Only the 0-to-1 transition counts as coming to the foreground. Moving between activities
        // keeps count above zero, because the platform starts the new activity before it stops the
        // old one.
        if (count == 0) {
            Log.v("viclee", ">>>>>>>>>>>>>>>>>>>切到前台  lifecycle");
            //如果断网了先连接网络
            if (!WebSocketService.instance.isConnect()) {
                Log.i("onActivityCreated313", "initService: 重连");
                WebSocketService.instance.reConnect();
                EcHeartbeatManager.instance().onNetSuccess();
                // Runs only when the socket was found disconnected, and only for a session that is
                // still marked logged in.
                if (JtecApplication.getInstance().isLogin()) {
                    User loginUser = JtecApplication.getInstance().getLoginUser();
                    String pwd = JtecApplication.getInstance().getPassword();
                    String token = JtecApplication.getInstance().getAccessToken();
                    if (EmptyUtils.isNotEmpty(pwd) && EmptyUtils.isNotEmpty(token) && loginUser != null) {
                        loginLogic.autoLogin(new Function<Boolean, Void>() {
                            @Nullable
                            @Override
                            public Void apply(Boolean aBoolean) {
                                return null;
                            }
                        });
                    }
                }

            }
        }
        // Incremented after the check, so the check sees the value from before this start.
        count++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        stopped++;
        Log.v("viclee", activity + "onActivityStopped");

        count--;
        // The last visible activity has stopped; the socket is closed only if it is currently
        // connected.
        if (count == 0) {
            Log.v("viclee", ">>>>>>>>>>>>>>>>>>>切到后台  lifecycle");
            if (WebSocketService.instance.isConnect()) {
                Log.i("GifHeaderParser", "onReceive313: " + WebSocketService.instance.isConnect());
                WebSocketService.instance.destroy();
                EcHeartbeatManager.instance().onMsgServerDisconn();
            }
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * 是否在前台且可见
     * started是App启动
     * stopped是App被后台
     */
    public static boolean isApplicationVisible() {
        Log.i("andjj1", "isApplicationVisible: " + (started > stopped));
        // Started 5 and stopped 4 gives true; equal counts mean nothing is visible.
        return started > stopped;
    }

    /**
     * 应用是否在前台
     * 程序被切到后台就是false
     */
    public static boolean isApplicationInForeground() {
        Log.i("andjj2", "isApplicationVisible: " + (resumed > paused));
        // Counts resume and pause events instead of start and stop, so a partly covered activity
        // counts as background.
        return resumed > paused;
    }

}
