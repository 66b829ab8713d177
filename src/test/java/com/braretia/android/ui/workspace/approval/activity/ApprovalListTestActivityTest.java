package com.braretia.android.ui.workspace.approval.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.braretia.android.R;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.workspace.WorkspaceSetUp;
import com.braretia.android.ui.workspace.activity.ApprovalActivity;
import com.braretia.android.ui.workspace.activity.ApprovedStartActivity;
import com.braretia.android.ui.workspace.model.ApprovalListNormalDto;
import com.lqr.adapter.LQRAdapterForRecyclerView;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A form picked on the flow screen (the seed's) is filled, submitted and listed as started by me. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalListTestActivityTest {

    @Test
    public void aFilledFormIsSubmittedAndListedAsStartedByMe() throws Exception {
        WorkspaceSetUp.mainScreen();
        final long since = System.currentTimeMillis() / 1000;
        ApprovalActivity flow = Robolectric.buildActivity(ApprovalActivity.class).setup().get();
        WorkspaceSetUp.tapRow(flow, "请假"); // the seed's leave form
        Intent intent = LoginFlowTest.waitForStart(flow);
        ApprovalListTestActivity page = Robolectric.buildActivity(ApprovalListTestActivity.class, intent).setup().get();
        assertTrue(page.findViewById(R.id.approval_bot_rl1).isShown()); // the form's btns: 提交

        page.findViewById(R.id.approval_bot_rl1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("事由未填写", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        ((EditText) page.findViewById(R.id.choose_et)).setText("Visiting Acme");
        page.findViewById(R.id.approval_bot_rl1).performClick();
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "提交成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertTrue(page.isFinishing());

        ApprovedStartActivity started = Robolectric.buildActivity(ApprovedStartActivity.class).setup().get();
        final RecyclerView rows = started.findViewById(R.id.me_start_rcv);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                if (!(rows.getAdapter() instanceof LQRAdapterForRecyclerView)) {
                    return false;
                }
                for (Object o : ((LQRAdapterForRecyclerView<?>) rows.getAdapter()).getData()) {
                    ApprovalListNormalDto.RecordsBean bill = (ApprovalListNormalDto.RecordsBean) o;
                    if ("leave".equals(bill.getProcessId()) && bill.getStartTime() >= since) {
                        return true;
                    }
                }
                return false;
            }
        });
    }
}
