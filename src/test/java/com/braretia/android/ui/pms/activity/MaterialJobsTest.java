package com.braretia.android.ui.pms.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.braretia.android.R;
import com.braretia.android.start.ShadowInstantScroller;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Materials and salaries: a transfer (move) submitted and listed, promoters handed over, the salary settlement list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstantScroller.class, qualifiers = "h2400dp")
public class MaterialJobsTest {

    @Test
    public void aTransferOfEverythingIsSubmittedAndListed() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        Intent open = PmsScreens.tapRow(home, "移交");
        PmsTransferActivity transfer = Robolectric.buildActivity(PmsTransferActivity.class, open).setup().get();
        PmsScreens.find(transfer.getWindow().getDecorView(), "发起移交").performClick();
        PmsScreens.await(() -> transfer.findViewById(R.id.pm_number_et) != null
                && transfer.findViewById(R.id.pm_number_et).isShown());

        transfer.findViewById(R.id.submit_bt).performClick();
        assertEquals("请填写pm编码", ShadowToast.getTextOfLatestToast());
        PmsScreens.settle();
        ((EditText) transfer.findViewById(R.id.pm_number_et)).setText("PM-4711");
        ((EditText) transfer.findViewById(R.id.remarks_et)).setText("leaving the region");
        ((RadioGroup) transfer.findViewById(R.id.radioGroup2)).check(R.id.all_rbn);
        transfer.findViewById(R.id.submit_bt).performClick();
        final Intent[] next = new Intent[1];
        PmsScreens.await(() -> (next[0] = shadowOf(transfer).getNextStartedActivity()) != null);
        assertEquals(RemoveAllActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("PM-4711", next[0].getStringExtra("pmCode"));

        RemoveAllActivity all = Robolectric.buildActivity(RemoveAllActivity.class, next[0]).setup().get();
        ((EditText) all.findViewById(R.id.remarks)).setText("  ");
        all.findViewById(R.id.submit_bt).performClick();
        assertEquals("请填写备注信息", ShadowToast.getTextOfLatestToast());
        PmsScreens.settle();
        ((EditText) all.findViewById(R.id.remarks)).setText("leaving the region");
        all.findViewById(R.id.submit_bt).performClick();
        PmsScreens.await(all::isFinishing);

        PmsTransferActivity again = Robolectric.buildActivity(PmsTransferActivity.class, open).setup().get();
        PmsScreens.awaitText(again.findViewById(R.id.received_rcv), "全部");
    }

    @Test
    public void anActivitySalaryIsListedAndOpensItsDetail() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        Intent open = PmsScreens.tapRow(home, "工资结算");
        WageSettlementActivity wages = Robolectric.buildActivity(WageSettlementActivity.class, open).setup().get();
        Intent detail = PmsScreens.tapRow(wages, "ACT-0077");
        AccountDetailActivity account = Robolectric.buildActivity(AccountDetailActivity.class, detail).setup().get();
        PmsScreens.awaitText(account, "广州市天河区天河路12号");
    }

    @Test
    public void anActivitySalaryIsApprovedFromTheApprovalList() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        Intent open = PmsScreens.tapRow(home, "工资审批");
        SalaryApprovalActivity approvals = Robolectric.buildActivity(SalaryApprovalActivity.class, open).setup().get();
        Intent approve = PmsScreens.tapRow(approvals, "ACT-0088");
        assertEquals("ACT-0088", approve.getStringExtra("activityId"));

        PmsApprovalActivity approval = Robolectric.buildActivity(PmsApprovalActivity.class, approve).setup().get();
        ((EditText) approval.findViewById(R.id.comment_et)).setText("checked the receipts");
        approval.findViewById(R.id.pass_bt).performClick();
        PmsScreens.await(approval::isFinishing);
        assertEquals("ok", ShadowToast.getTextOfLatestToast());
        SalaryApprovalActivity again = Robolectric.buildActivity(SalaryApprovalActivity.class, open).setup().get();
        PmsScreens.await(() -> ShadowToast.showedToast("暂无更多数据")); // 待审批 lists it no more
        PmsScreens.settle();
        PmsScreens.settle(); // the pull header closes before the filter is taken
        // the filter's popup leaves out the chosen 待审批, so its second row is 已通过
        ((MaterialSpinner) again.findViewById(R.id.msg_spinner)).getListView().performItemClick(null, 1, 1);
        PmsScreens.awaitText(again.findViewById(R.id.salary_recycleview), "已通过");
    }

    @Test
    public void anActivitySalaryIsSubmittedAndAnotherWithdrawn() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        Intent open = PmsScreens.tapRow(home, "工资结算");
        WageSettlementActivity wages = Robolectric.buildActivity(WageSettlementActivity.class, open).setup().get();
        for (String activity : new String[] {"ACT-0077", "ACT-0088"}) { // 提交审核, then 撤回 (its detail waits for approval)
            Intent detail = PmsScreens.tapRow(wages, activity);
            AccountDetailActivity account =
                    Robolectric.buildActivity(AccountDetailActivity.class, detail).setup().get();
            PmsScreens.await(() -> account.findViewById(R.id.approval_tv).isShown());
            account.findViewById(R.id.approval_tv).performClick();
            PmsScreens.await(account::isFinishing);
        }
        WageSettlementActivity again = Robolectric.buildActivity(WageSettlementActivity.class, open).setup().get();
        PmsScreens.await(() -> PmsScreens.find(PmsScreens.row(again, "ACT-0077"), "待审批") != null
                && PmsScreens.find(PmsScreens.row(again, "ACT-0088"), "已撤回") != null);
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.activty_wage_recycleview)).getChildCount());
    }

    @Test
    public void promotersAreHandedOverToAnotherPm() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        Intent open = new Intent(home, RemoveSalemanActivity.class).putExtra("pmCode", "PM-4711")
                .putExtra("remarks", "调岗");
        RemoveSalemanActivity handOver = Robolectric.buildActivity(RemoveSalemanActivity.class, open).setup().get();
        ((View) handOver.findViewById(R.id.form_add).getParent()).performClick(); // the 添加 footer
        Intent add = shadowOf(handOver).getNextStartedActivity();
        SearchRemoveSaleManActivity search =
                Robolectric.buildActivity(SearchRemoveSaleManActivity.class, add).setup().get();
        PmsScreens.awaitText(search, "Qian Yu");
        ((CheckBox) PmsScreens.row(search, "Qian Yu").findViewById(R.id.cb)).setChecked(true);
        search.findViewById(R.id.bottom_rl).performClick();
        PmsScreens.awaitText(handOver, "Qian Yu");
        handOver.findViewById(R.id.bottom_rl).performClick();
        PmsScreens.await(handOver::isFinishing);
    }
}
