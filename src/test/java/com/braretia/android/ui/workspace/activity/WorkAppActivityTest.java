package com.braretia.android.ui.workspace.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.braretia.android.ui.check.activity.HelpDefenseActivity;
import com.braretia.android.ui.check.activity.StoreCheckListActivity;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.main.activity.AttendanceActivity;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.pms.activity.ChangeUserActivity;
import com.braretia.android.ui.pms.activity.MaterialActivity;
import com.braretia.android.ui.pms.activity.PmsHomeActivity;
import com.braretia.android.ui.pms.activity.PromotionsDisActivity;
import com.braretia.android.ui.visit.activity.VisitActivity;
import com.braretia.android.ui.workspace.WorkspaceSetUp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The apps tab lists the enterprise's work apps (the seed's, synced at log-in); each opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class WorkAppActivityTest {

    @Test
    public void theTabListsTheAppsAndEachOpensItsScreen() throws Exception {
        MainActivity main = WorkspaceSetUp.mainScreen();
        Object[][] apps = {{"考勤打卡", AttendanceActivity.class}, {"门店检查", StoreCheckListActivity.class},
                {"拜访", VisitActivity.class}, {"协访", HelpDefenseActivity.class},
                {"促销管理", PmsHomeActivity.class}, {"物料费用", MaterialActivity.class},
                {"促销品调拨", PromotionsDisActivity.class}, {"切换账号", ChangeUserActivity.class},
                {"流程审批", ApprovalActivity.class}, {"销售报表", WorkAppActivity.class}};
        Intent open = null;
        for (Object[] app : apps) {
            WorkspaceSetUp.appRow(main, (String) app[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            open = LoginFlowTest.waitForStart(main);
            assertEquals((String) app[0], ((Class<?>) app[1]).getName(), open.getComponent().getClassName());
        }
        assertEquals("http://app-server.example:8888/app/report", open.getStringExtra("link"));
    }
}
