package com.braretia.android.ui.main;

import static com.braretia.android.ui.login.LoginFlowTest.logIn;
import static com.braretia.android.ui.login.LoginFlowTest.startAtLogin;
import static com.braretia.android.ui.login.LoginFlowTest.waitFor;
import static com.braretia.android.ui.login.LoginFlowTest.waitForStart;

import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ws.core.WebSocketService;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

/** Logs the first seed account (or the one with that phone) in (LoginFlowTest's steps) and opens the main screen. */
public class MainScreen {
    public static MainActivity open() throws Exception {
        return open("13800000001");
    }

    public static MainActivity open(String phone) throws Exception {
        LoginActivity login = startAtLogin();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return WebSocketService.instance.isConnect();
            }
        });
        logIn(login, phone, "123456");
        return Robolectric.buildActivity(MainActivity.class, waitForStart(login)).setup().get();
    }
}
