package com.braretia.android.ui.workspace.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.braretia.android.R;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.workspace.WorkspaceSetUp;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Project management: the projects are listed, the search box narrows them, and a tap hands the project back. */
@RunWith(RobolectricTestRunner.class)
public class ProjectManageActicityTest {

    @Test
    public void projectsAreListedFilteredAndOneIsChosen() throws Exception {
        WorkspaceSetUp.mainScreen();
        final String harbor = "港湾商场"; // one of the seed's projects

        Intent intent = new Intent().putExtra(ProjectManageActicity.TITLE_PARAM, "项目选择")
                .putExtra(ProjectManageActicity.PROJECTID_PARAM, "");
        ProjectManageActicity page = Robolectric.buildActivity(ProjectManageActicity.class, intent).setup().get();
        final ListView rows = page.findViewById(R.id.new_lv);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows.getAdapter() != null && rows.getAdapter().getCount() >= 2;
            }
        });

        ((EditText) page.findViewById(R.id.filter_edit)).setText(harbor);
        assertEquals(1, rows.getAdapter().getCount());
        rows.performItemClick(null, 0, 0);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        String chosen = shadowOf(page).getResultIntent().getStringExtra(ProjectManageActicity.EXTRA_RESULT);
        assertTrue(chosen, chosen.contains("\"name\":\"" + harbor + "\""));
    }
}
