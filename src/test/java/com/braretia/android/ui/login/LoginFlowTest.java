package com.braretia.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ui.login.activity.NewDeviceLoginCheckCodeActivity;
import com.braretia.android.ui.main.MainScreen;
import com.braretia.android.ui.main.activity.LauncherActivity;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.main.activity.SplashActivity;
import com.braretia.android.ui.pms.activity.ChangeUserActivity;
import com.braretia.android.ws.core.WebSocketService;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The path a person takes first: start, log in (against the backend stand-in's seed accounts), main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private static final String PHONE = "13800000001";

    @Test
    public void wrongPasswordIsRefusedThenTheRightOneOpensTheMainScreen() throws Exception {
        final LoginActivity login = startAtLogin();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return WebSocketService.instance.isConnect();
            }
        });
        logIn(login, "654321");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "用户名或密码不正确".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertTrue(!login.isFinishing());

        logIn(login, "123456");
        Intent next = waitForStart(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int id : new int[]{R.id.bar_conversation, R.id.bar_contacts, R.id.bar_apps, R.id.bar_profile}) {
            main.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void changingTheLanguageBuildsTheLogInAgainInEnglish() throws Exception {
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity before = screen.get();
        before.findViewById(R.id.button).performClick(); // 中文 / English
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(before, screen.get());
        assertEquals(Locale.ENGLISH, screen.get().getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void offlineLogInChecksTheStoredPassword() throws Exception {
        LoginActivity online = startAtLogin();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return WebSocketService.instance.isConnect();
            }
        });
        logIn(online, "123456");
        waitForStart(online);

        ConnectivityManager network = (ConnectivityManager) online.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        LoginActivity offline = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(offline, "654321");
        assertEquals("密码输入错误", ShadowToast.getTextOfLatestToast());
        logIn(offline, "123456");
        assertEquals(MainActivity.class.getName(), waitForStart(offline).getComponent().getClassName());
    }

    @Test
    public void aDisabledAccountAnAccountBoundToAnotherDeviceAndAnUnknownPhoneAreRefused() throws Exception {
        LoginActivity login = connectedLogin();
        String[][] cases = {{"13800000004", "用户被禁用"}, {"13800000005", "绑定设备与当前设备不符,无法登陆"},
                {"13800000099", "用户不存在"}};
        shadowOf(login).getNextStartedActivity(); // the permission request
        for (final String[] c : cases) {
            logIn(login, c[0], "123456");
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return c[1].equals(ShadowToast.getTextOfLatestToast());
                }
            });
            assertNull(shadowOf(login).getNextStartedActivity());
        }
    }

    @Test
    public void aNewDeviceLogsInWithTheSmsCodeSentToThePhone() throws Exception {
        LoginActivity login = connectedLogin();
        logIn(login, "13800000006", "123456");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof MaterialDialog;
            }
        });
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent next = waitForStart(login);
        assertEquals(NewDeviceLoginCheckCodeActivity.class.getName(), next.getComponent().getClassName());

        NewDeviceLoginCheckCodeActivity check = Robolectric.buildActivity(NewDeviceLoginCheckCodeActivity.class, next).setup().get();
        ViewGroup codeView = check.findViewById(R.id.password);
        EditText code = (EditText) codeView.getChildAt(codeView.getChildCount() - 1);
        String sent = smsCode("13800000006");
        code.setText(sent.equals("000000") ? "000001" : "000000");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "验证码错误".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        code.setText(sent);
        assertEquals(MainActivity.class.getName(), waitForStart(check).getComponent().getClassName());
    }

    @Test
    public void switchingAccountLogsInAnAccountOfTheEnterpriseWithoutItsPassword() throws Exception {
        MainScreen.open();
        final ChangeUserActivity change = Robolectric.buildActivity(ChangeUserActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.edit)).setText("13900000000");
        change.findViewById(R.id.change).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "本企业没有此账号".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        ((EditText) change.findViewById(R.id.edit)).setText("13800000003");
        change.findViewById(R.id.change).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return change.isFinishing(); // back on the main screen
            }
        });
        assertEquals("Zhang Wei", JtecApplication.getInstance().getLoginUser().getName());
    }

    public static LoginActivity connectedLogin() throws Exception {
        LoginActivity login = startAtLogin();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return WebSocketService.instance.isConnect();
            }
        });
        return login;
    }

    /** The code that the backend stand-in sent (and logged) for a phone last. */
    public static String smsCode(String phone) throws Exception {
        return standIn("GET", "/stand-in/sms/" + phone);
    }

    /** A request to the backend stand-in; its answer. */
    public static String standIn(String method, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8888" + path).openConnection();
        c.setRequestMethod(method);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    public static LoginActivity startAtLogin() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = waitForStart(launcher);
        if (next.getComponent().getClassName().equals(SplashActivity.class.getName())) {
            // the first run shows the splash screen; later runs go straight to the log-in
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
            splash.findViewById(R.id.splash_login).performClick();
            next = waitForStart(splash);
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    public static void logIn(LoginActivity login, String password) {
        logIn(login, PHONE, password);
    }

    public static void logIn(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.phone)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.phone_sign_in_button).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // butterknife takes the next click only after this

    }

    public static Intent waitForStart(final Activity from) throws Exception {
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                next[0] = shadowOf(from).getNextStartedActivity();
                return next[0] != null && next[0].getComponent() != null;
            }
        });
        assertNotNull(next[0]);
        return next[0];
    }

    /** Runs the main looper until the condition holds; the network and the database answer on other threads. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 40000;
        while (!condition.call()) {
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
