package com.braretia.android.ui.workspace.approval.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.braretia.android.R;
import com.braretia.android.ui.check.DataScreen;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.my.activity.SettingActivity;
import com.braretia.android.ui.workspace.WorkspaceSetUp;
import com.braretia.android.ui.workspace.activity.ApprovalActivity;
import com.braretia.android.ui.workspace.activity.ApprovalDraftActivity;
import com.braretia.android.ui.workspace.activity.ApprovedStartActivity;
import com.braretia.android.ui.workspace.activity.CopyToMeActivity;
import com.braretia.android.ui.workspace.approval.adapter.FormUploadImageAdapter;
import com.braretia.android.ui.workspace.model.ApprovalListNormalDto;
import com.lqr.adapter.LQRAdapterForRecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A form picked on the flow screen (the seed's) is filled, submitted and listed as started by me (finished, its details offer
 * no 撤销); saved as a draft, it is listed in its author's drafts alone and opens again with what was filled in; a picture on
 * it goes up as the bill's attachment.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalListTestActivityTest {
    /** A form whose details (明细) have a real-number field 金额 and its total 合计. */
    private static final String DETAILS_FORM = "{\"data\":{\"formJson\":{\"configs\":[{\"componentName\":\"TableField\","
            + "\"props\":{\"id\":\"t1\",\"label\":\"明细\",\"actionName\":\"增加明细\",\"children\":[{\"componentName\":"
            + "\"NumberField\",\"props\":{\"id\":\"n1\",\"label\":\"金额\"}},{\"componentName\":\"TotalField\","
            + "\"props\":{\"id\":\"s1\",\"label\":\"合计\",\"totalIds\":[\"n1\"]}}]}}]}}}";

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

        startedByMe("leave", since);
    }

    @Test
    public void aDraftIsListedByItsFormAndOpensWithWhatWasFilledIn() throws Exception {
        String reason = "Dentist " + System.nanoTime();
        saveLeaveDraft(reason);

        ApprovalDraftActivity drafts = Robolectric.buildActivity(ApprovalDraftActivity.class).setup().get();
        final RecyclerView rows = drafts.findViewById(R.id.me_start_rcv);
        LoginFlowTest.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        View draft = WorkspaceSetUp.row(rows, 0); // the newest
        assertEquals("请假", ((TextView) draft.findViewById(R.id.user_name2_tv)).getText().toString());
        draft.findViewById(R.id.edit_ll).performClick(); // 编辑
        ApprovalListTestActivity edit = Robolectric.buildActivity(ApprovalListTestActivity.class,
                LoginFlowTest.waitForStart(drafts)).setup().get();
        assertEquals(reason, ((EditText) edit.findViewById(R.id.choose_et)).getText().toString());
    }

    @Test
    public void aDraftIsListedToItsAuthorAlone() throws Exception {
        saveLeaveDraft("Dentist");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.rl12).performClick(); // 退出登录
        ShadowDialog.getLatestDialog().findViewById(R.id.rl2).performClick();

        WorkspaceSetUp.mainScreen("13800000003"); // Zhang Wei, who saved no draft
        ApprovalDraftActivity drafts = Robolectric.buildActivity(ApprovalDraftActivity.class).setup().get();
        final RecyclerView rows = drafts.findViewById(R.id.me_start_rcv);
        final View empty = drafts.findViewById(R.id.empty_rl);
        LoginFlowTest.waitFor(() -> empty.getVisibility() == View.VISIBLE || rows.getAdapter() != null);
        assertEquals(View.VISIBLE, empty.getVisibility()); // 暂无审批
    }

    /** Signs in (seed's first account), fills 请假's reason and saves it as a draft (存草稿). */
    private static void saveLeaveDraft(String reason) throws Exception {
        WorkspaceSetUp.mainScreen();
        ApprovalActivity flow = Robolectric.buildActivity(ApprovalActivity.class).setup().get();
        WorkspaceSetUp.tapRow(flow, "请假");
        ApprovalListTestActivity page = Robolectric.buildActivity(ApprovalListTestActivity.class,
                LoginFlowTest.waitForStart(flow)).setup().get();
        ((EditText) page.findViewById(R.id.choose_et)).setText(reason);
        page.findViewById(R.id.approval_bot_rl2).performClick(); // 存草稿
        LoginFlowTest.waitFor(page::isFinishing);
    }

    @Test
    public void aPictureOnAFormGoesUpAndIsTheBillsAttachment() throws Exception {
        WorkspaceSetUp.mainScreen();
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.CAMERA);
        final long since = System.currentTimeMillis() / 1000;
        ApprovalActivity flow = Robolectric.buildActivity(ApprovalActivity.class).setup().get();
        WorkspaceSetUp.tapRow(flow, "报销"); // the seed's expense form, with a picture field
        ApprovalListTestActivity page = Robolectric.buildActivity(ApprovalListTestActivity.class,
                LoginFlowTest.waitForStart(flow)).setup().get();
        ((EditText) page.findViewById(R.id.choose_et)).setText("Taxi");
        View field = (View) DataScreen.find(page.getWindow().getDecorView(), "发票").getParent();
        field.performClick();
        File picture = new File(page.getCacheDir(), "invoice.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        final RecyclerView pictures = ((View) field.getParent()).findViewById(R.id.picture_rcv);
        LoginFlowTest.waitFor(() -> pictures.getAdapter() != null
                && ((FormUploadImageAdapter) pictures.getAdapter()).getData().get(0).isUpload());
        page.findViewById(R.id.approval_bot_rl1).performClick();
        LoginFlowTest.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        Intent open = new Intent().putExtra("content", JSON.toJSONString(startedByMe("expense", since))).putExtra("type", 3);
        final ApprovalDetailsActivity details = Robolectric.buildActivity(ApprovalDetailsActivity.class, open).setup().get();
        LoginFlowTest.waitFor(() -> "附件(1)".equals(((TextView) details.findViewById(R.id.add_chat_iv)).getText().toString()));
    }

    @Test
    public void aFinishedBillsDetailsOfferNoWithdrawal() throws Exception {
        final long since = System.currentTimeMillis() / 1000;
        String bill = ApprovalDealPassActivityTest.submit("13800000001", "leave", "{\"reason\":\"Moving\"}");
        WorkspaceSetUp.mainScreen();
        ApprovalDealPassActivityTest.deal(bill, 1, "fine"); // Li Ming, the leave form's approver, agrees: 已完成
        Intent open = new Intent().putExtra("content", JSON.toJSONString(startedByMe("leave", since))).putExtra("type", 3);
        ApprovalDetailsActivity details = Robolectric.buildActivity(ApprovalDetailsActivity.class, open).setup().get();
        assertEquals(View.GONE, details.findViewById(R.id.details_cancel_ll).getVisibility()); // no 撤销, as on its card
    }

    @Test
    public void aCopiedBillsDetailsOfferNoWithdrawal() throws Exception {
        final String bill = ApprovalDealPassActivityTest.submit("13800000002", "leave", "{\"reason\":\"Dentist\"}");
        WorkspaceSetUp.mainScreen("13800000003"); // Zhang Wei, whom the leave form copies
        CopyToMeActivity copied = Robolectric.buildActivity(CopyToMeActivity.class).setup().get();
        final RecyclerView rows = copied.findViewById(R.id.me_start_rcv);
        LoginFlowTest.waitFor(() -> ApprovalDealPassActivityTest.position(rows, bill) >= 0);
        WorkspaceSetUp.row(rows, ApprovalDealPassActivityTest.position(rows, bill)).findViewById(R.id.check_ll).performClick(); // 详情
        ApprovalDetailsActivity details = Robolectric.buildActivity(ApprovalDetailsActivity.class,
                LoginFlowTest.waitForStart(copied)).setup().get();
        assertEquals(View.GONE, details.findViewById(R.id.details_cancel_ll).getVisibility()); // 回复 only
    }

    @Test
    public void aDetailsTotalAddsADecimalAmount() throws Exception {
        ApprovalListActivity page = Robolectric.buildActivity(ApprovalListActivity.class,
                new Intent().putExtra("content", DETAILS_FORM)).setup().get();
        ((EditText) page.findViewById(R.id.choose_et)).setText("3.5"); // the 实数 field 金额
        assertEquals("3.5", ((TextView) page.findViewById(R.id.choose_tv)).getText().toString()); // 合计
    }

    @Test
    public void aDeletedDetailsAmountLeavesTheTotalAtOnce() throws Exception {
        ApprovalListActivity page = Robolectric.buildActivity(ApprovalListActivity.class,
                new Intent().putExtra("content", DETAILS_FORM)).setup().get();
        ((EditText) page.findViewById(R.id.choose_et)).setText("4"); // 明细(1)'s 金额
        page.findViewById(R.id.add_details_tv).performClick(); // 增加明细
        View second = page.findViewById(R.id.add_view_ll).findViewWithTag(0); // 明细(2)
        ((EditText) second.findViewById(R.id.choose_et)).setText("2");
        TextView total = page.findViewById(R.id.choose_tv); // 合计
        assertEquals("6.0", total.getText().toString());
        second.findViewById(R.id.delete_ll).performClick();
        assertEquals("4.0", total.getText().toString());
    }

    @Test
    public void aCustomerListPulledPastItsLastPageKeepsItsRowsWithoutTheEmptyView() throws Exception {
        WorkspaceSetUp.mainScreen();
        ChooseCustomerActivity customers = Robolectric.buildActivity(ChooseCustomerActivity.class).setup().get();
        final RecyclerView rows = customers.findViewById(R.id.recycler_view);
        LoginFlowTest.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2); // the seed's two
        View root = customers.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View frame = customers.findViewById(R.id.ptr_frame);
        final Dialog spinner = ShadowDialog.getLatestDialog(); // the first page's 加载中
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 900, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 500, 300, 0)); // pull up: page 2
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500, 300, 0));
        LoginFlowTest.waitFor(() -> ShadowDialog.getLatestDialog() != spinner
                && !ShadowDialog.getLatestDialog().isShowing()); // page 2's 加载中, answered (no records)
        assertEquals(View.GONE, customers.findViewById(R.id.empty_rl).getVisibility());
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /** Waits for the bill of that form sent since then in the list of those started by me. */
    private static ApprovalListNormalDto.RecordsBean startedByMe(final String form, final long since) throws Exception {
        ApprovedStartActivity started = Robolectric.buildActivity(ApprovedStartActivity.class).setup().get();
        final RecyclerView rows = started.findViewById(R.id.me_start_rcv);
        final ApprovalListNormalDto.RecordsBean[] found = new ApprovalListNormalDto.RecordsBean[1];
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                if (!(rows.getAdapter() instanceof LQRAdapterForRecyclerView)) {
                    return false;
                }
                for (Object o : ((LQRAdapterForRecyclerView<?>) rows.getAdapter()).getData()) {
                    ApprovalListNormalDto.RecordsBean bill = (ApprovalListNormalDto.RecordsBean) o;
                    if (form.equals(bill.getProcessId()) && bill.getStartTime() >= since) {
                        found[0] = bill;
                        return true;
                    }
                }
                return false;
            }
        });
        return found[0];
    }
}
