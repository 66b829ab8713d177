package com.braretia.android.ui.check;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.ui.check.activity.DataSyncListActivity;
import com.braretia.android.ui.login.LoginFlowTest;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Test step: a download of the data screen (profile tab, 数据同步), as a person fetches what the enterprise set up. */
public final class DataScreen {
    private DataScreen() {
    }

    /** Everything the account's roles download (stores, cities, checks, visit steps and lines, goods). */
    public static void downloadAll(Callable<Boolean> done) throws Exception {
        download(R.id.all_data_down, done);
    }

    /** Taps the row, confirms its dialog and waits until done holds. */
    public static void download(int row, Callable<Boolean> done) throws Exception {
        ActivityController<DataSyncListActivity> screen = Robolectric.buildActivity(DataSyncListActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        screen.get().findViewById(row).performClick();
        press("确定");
        LoginFlowTest.waitFor(done);
        screen.pause().stop().destroy();
    }

    /** Taps the action of the dialog on top (a QMUI message dialog or a picker). */
    public static void press(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View action = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(action);
        action.performClick();
    }

    public static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }
}
