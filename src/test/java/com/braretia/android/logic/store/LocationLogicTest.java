package com.braretia.android.logic.store;

import static com.braretia.android.ui.login.LoginFlowTest.logIn;
import static com.braretia.android.ui.login.LoginFlowTest.startAtLogin;
import static com.braretia.android.ui.login.LoginFlowTest.waitFor;
import static com.braretia.android.ui.login.LoginFlowTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.util.DateTimeUtil;
import com.braretia.android.ws.core.WebSocketService;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen loads the automatic-location window ("HH:mm" start and end) into the preferences. */
@RunWith(RobolectricTestRunner.class)
public class LocationLogicTest {

    @Test
    public void theMainScreenStoresTheLocationWindow() throws Exception {
        LoginActivity login = startAtLogin();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return WebSocketService.instance.isConnect();
            }
        });
        logIn(login, "123456");
        Intent next = waitForStart(login);
        final SPUtils sp = JtecApplication.getInstance().getSpUtils();
        sp.remove("stringStartLocationTime");
        Robolectric.buildActivity(MainActivity.class, next).setup();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return sp.contains("stringStartLocationTime");
            }
        });
        long start = sp.getLong("autoStartLocationTime");
        assertEquals(TimeUtils.string2Millis(sp.getString("stringStartLocationTime"), DateTimeUtil.TIME_MM_FORMAT), start);
        assertTrue(start != -1 && start < sp.getLong("autoEndLocationTime"));
    }
}
