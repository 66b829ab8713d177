package com.braretia.android.ui.workspace.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.workspace.WorkspaceSetUp;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The work-apps tab lists the enterprise's apps (synced at log-in); a tap opens the app in WorkAppActivity. */
@RunWith(RobolectricTestRunner.class)
public class WorkAppActivityTest {

    @Test
    public void theTabListsTheAppsAndATapOpensOne() throws Exception {
        final String name = "Sales report " + System.nanoTime();
        WorkspaceSetUp.store("microapp", "{\"name\":\"Reports\",\"apps\":[{\"id\":" + (System.nanoTime() % 100000)
                + ",\"name\":\"" + name + "\",\"link\":\"http://app-server.example:8888/app/report\",\"sort\":1,\"status\":1,\"type\":1}]}");
        final MainActivity main = WorkspaceSetUp.mainScreen();
        main.findViewById(R.id.bar_apps).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        final View[] row = new View[1];
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                RecyclerView grid = main.findViewById(R.id.recyclerView);
                for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getItemCount(); i++) {
                    View v = WorkspaceSetUp.row(grid, i);
                    if (shows(v, name)) {
                        row[0] = v;
                        return true;
                    }
                }
                return false;
            }
        });
        row[0].performClick();
        Intent open = LoginFlowTest.waitForStart(main);
        assertEquals(WorkAppActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(name, open.getStringExtra("title"));
        assertEquals("http://app-server.example:8888/app/report", open.getStringExtra("link"));
    }

    private static boolean shows(View v, String text) {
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
