package com.braretia.android.ui.workspace;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ws.core.WebSocketService;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

/** Test helpers: log-in through the app's screens, data an admin sets up on the stand-in, a list row tap. */
public final class WorkspaceSetUp {
    private WorkspaceSetUp() {
    }

    public static MainActivity mainScreen() throws Exception {
        LoginActivity login = LoginFlowTest.startAtLogin();
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return WebSocketService.instance.isConnect();
            }
        });
        LoginFlowTest.logIn(login, "123456");
        Intent next = LoginFlowTest.waitForStart(login);
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Adds records under a resource key of the backend stand-in (see stubs/server/server.py). */
    public static void store(String key, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8888/stand-in/store/" + key).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
