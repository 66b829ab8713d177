package com.braretia.android.app;

import static com.braretia.android.ui.login.LoginFlowTest.logIn;
import static com.braretia.android.ui.login.LoginFlowTest.startAtLogin;
import static com.braretia.android.ui.login.LoginFlowTest.waitFor;
import static com.braretia.android.ui.login.LoginFlowTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ws.core.WebSocketService;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Push: the app starts the push service, and a log-in names this device by the user's id. */
@RunWith(RobolectricTestRunner.class)
public class PushAliasTest {

    @Test
    public void logInSetsThePushAliasToTheUserId() throws Exception {
        LoginActivity login = startAtLogin();
        assertTrue((Boolean) pushState("sInitialized"));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return WebSocketService.instance.isConnect();
            }
        });
        logIn(login, "123456");
        waitForStart(login);
        assertEquals("1001", pushState("sAlias"));
    }

    private static Object pushState(String name) throws Exception {
        Field field = JPushInterface.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
