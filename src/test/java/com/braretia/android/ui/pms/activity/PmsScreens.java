package com.braretia.android.ui.pms.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braretia.android.api.PmsApi;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ws.core.WebSocketService;

import io.reactivex.Observable;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Test support for the pms screens: log in, run the main looper with a moving clock, find and tap texts. */
final class PmsScreens {
    private PmsScreens() {
    }

    /** Logs in with the first seed account, so the database and token are there; returns PmsHomeActivity. */
    static PmsHomeActivity logInToPmsHome() throws Exception {
        com.braretia.android.ui.login.activity.LoginActivity login = LoginFlowTest.startAtLogin();
        LoginFlowTest.waitFor(() -> WebSocketService.instance.isConnect());
        LoginFlowTest.logIn(login, "123456");
        LoginFlowTest.waitForStart(login);
        return Robolectric.buildActivity(PmsHomeActivity.class).setup().get();
    }

    /** A PmsApi whose call of that name answers the value given (an answer that the stand-in does not give). */
    static PmsApi answering(String call, Object answer) {
        return (PmsApi) Proxy.newProxyInstance(PmsApi.class.getClassLoader(), new Class<?>[]{PmsApi.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals(call)) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    return Observable.just(answer);
                });
    }

    /** Like LoginFlowTest.waitFor, but the clock moves between tasks (pull-to-refresh scrolls post themselves). */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (!condition.call()) {
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            for (int i = 0; i < 100 && !main.isIdle(); i++) {
                main.runOneTask();
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            Thread.sleep(5);
        }
    }

    /** Lets about half a second of screen time pass (ButterKnife ignores a second click in the same frame). */
    static void settle() throws Exception {
        final int[] frames = {0};
        await(() -> frames[0]++ > 30);
    }

    static TextView find(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView hit = find(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    static void awaitText(final Activity activity, final String text) throws Exception {
        awaitText(activity.getWindow().getDecorView(), text);
    }

    static void awaitText(final View root, final String text) throws Exception {
        await(() -> find(root, text) != null);
    }

    /** Taps the list row that shows the text; returns the intent of the screen it starts. */
    static Intent tapRow(Activity activity, String text) throws Exception {
        tap(activity, text);
        final Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static void tap(Activity activity, String text) throws Exception {
        awaitText(activity, text);
        row(activity, text).performClick();
    }

    /** The list row that shows the text (null: none shown). */
    static View row(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

}
