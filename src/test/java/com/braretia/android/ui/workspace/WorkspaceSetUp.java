package com.braretia.android.ui.workspace;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ws.core.WebSocketService;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

/** Test helpers: log-in through the app's screens, a row of the apps tab, a list row. */
public final class WorkspaceSetUp {
    private WorkspaceSetUp() {
    }

    public static MainActivity mainScreen() throws Exception {
        return mainScreen("13800000001");
    }

    /** Logs the seed account of that phone in (password 123456) and opens the main screen. */
    public static MainActivity mainScreen(String phone) throws Exception {
        LoginActivity login = LoginFlowTest.startAtLogin();
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return WebSocketService.instance.isConnect();
            }
        });
        ((EditText) login.findViewById(R.id.phone)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        login.findViewById(R.id.phone_sign_in_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = LoginFlowTest.waitForStart(login);
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Opens the apps tab and waits for the row of the work app with that name (the apps come with the log-in's sync). */
    public static View appRow(final MainActivity main, final String name) throws Exception {
        main.findViewById(R.id.bar_apps).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final View[] row = new View[1];
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                RecyclerView grid = main.findViewById(R.id.recyclerView);
                for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getItemCount(); i++) {
                    View v = row(grid, i);
                    if (shows(v, name)) {
                        row[0] = v;
                        return true;
                    }
                }
                return false;
            }
        });
        return row[0];
    }

    /** Lays the screen out, waits for a list row that shows the text and taps it. */
    public static void tapRow(final Activity screen, final String text) throws Exception {
        final View[] row = new View[1];
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                View root = screen.getWindow().getDecorView();
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                row[0] = rowShowing(root, text);
                return row[0] != null;
            }
        });
        row[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View rowShowing(View v, String text) {
        if (v.getParent() instanceof RecyclerView && shows(v, text)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = rowShowing(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
