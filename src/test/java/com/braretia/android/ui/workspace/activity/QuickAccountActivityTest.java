package com.braretia.android.ui.workspace.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.workspace.WorkspaceSetUp;
import com.braretia.android.ui.workspace.adapter.QuickAccountChangeAdapter;
import com.braretia.android.ui.workspace.adapter.QuickAccountPhotoAdapter;
import com.braretia.android.ui.workspace.approval.activity.ApprovalListTestActivity;
import com.braretia.android.ui.workspace.approval.activity.ChooseCustomerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Quick account: a day's list, add an expense (type, amount, customer, photo), see it listed, summed, opened for editing
 * and in the month's report and the year's; a photo already uploaded is not uploaded again; a customer applied for from
 * the customer list.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickAccountActivityTest {

    @Test
    public void anExpenseAddedForTheDayIsListed() throws Exception {
        WorkspaceSetUp.mainScreen();
        final String remark = "taxi " + System.nanoTime();

        Intent day = new Intent().putExtra("year", 2026).putExtra("month", 3).putExtra("day", 5)
                .putExtra("content", "{\"total\":0,\"data\":[]}");
        final QuickAccountActivity list = Robolectric.buildActivity(QuickAccountActivity.class, day).setup().get();
        assertEquals("快捷记账(3月5日)", ((TextView) list.findViewById(R.id.title_tv)).getText().toString());
        list.findViewById(R.id.fir_list_add_tv).performClick();
        AccountTypeActivity types = Robolectric.buildActivity(AccountTypeActivity.class, LoginFlowTest.waitForStart(list)).setup().get();
        WorkspaceSetUp.row((RecyclerView) types.findViewById(R.id.account_rcv), 0).performClick();
        QuickAccountDetailsActivity details = Robolectric.buildActivity(QuickAccountDetailsActivity.class,
                LoginFlowTest.waitForStart(types)).setup().get();

        ((EditText) details.findViewById(R.id.account_edit)).setText("12.345");
        ((EditText) details.findViewById(R.id.details_edit)).setText(remark);
        details.findViewById(R.id.account_save_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("售前客户不能为空", ShadowToast.getTextOfLatestToast());

        details.findViewById(R.id.project_rlv).performClick();
        final ChooseCustomerActivity customers = Robolectric.buildActivity(ChooseCustomerActivity.class,
                LoginFlowTest.waitForStart(details)).setup().get();
        final RecyclerView rows = customers.findViewById(R.id.recycler_view);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0;
            }
        });
        WorkspaceSetUp.row(rows, 0).performClick();
        assertEquals("顶好超市", ((TextView) details.findViewById(R.id.project_tv)).getText().toString());

        details.findViewById(R.id.account_save_tv).performClick();
        final RecyclerView entries = list.findViewById(R.id.account_rcv);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                if (entries.getAdapter() == null) {
                    return false;
                }
                for (int i = 0; i < entries.getAdapter().getItemCount(); i++) {
                    TextView r = WorkspaceSetUp.row(entries, i).findViewById(R.id.account_routh_tv);
                    if (remark.equals(r.getText().toString())) {
                        TextView money = WorkspaceSetUp.row(entries, i).findViewById(R.id.money_tv);
                        return "¥12.35".equals(money.getText().toString());
                    }
                }
                return false;
            }
        });
        assertTrue(details.isFinishing());
    }

    @Test
    public void anAmountThatIsNoNumberIsRefusedWithAMessage() throws Exception {
        WorkspaceSetUp.mainScreen();
        QuickAccountDetailsActivity details = Robolectric.buildActivity(QuickAccountDetailsActivity.class,
                today().putExtra("typeId", "T1").putExtra("typeName", "打车")).setup().get();
        ((EditText) details.findViewById(R.id.account_edit)).setText(".");
        details.findViewById(R.id.account_save_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("记账金额格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(details.isFinishing());
    }

    @Test
    public void anExpenseWithAPhotoIsSummedNamedKeptWithItsPhotoAndReported() throws Exception {
        WorkspaceSetUp.mainScreen();
        final QuickAccountActivity list = Robolectric.buildActivity(QuickAccountActivity.class,
                today().putExtra("content", "{\"total\":0,\"data\":[]}")).setup().get();
        QuickAccountDetailsActivity details = expense("T1", "打车", "48.5"); // as 消费类型 gives it
        attach(details, receipt());
        details.findViewById(R.id.account_save_tv).performClick();

        LoginFlowTest.waitFor(() -> "¥48.50".equals(((TextView) list.findViewById(R.id.count_tv)).getText().toString()));
        View entry = WorkspaceSetUp.row((RecyclerView) list.findViewById(R.id.account_rcv), 0);
        assertEquals("打车", ((TextView) entry.findViewById(R.id.account_type_tv)).getText().toString());
        entry.performClick();
        AccountExitEditActivity edit = Robolectric.buildActivity(AccountExitEditActivity.class, LoginFlowTest.waitForStart(list)).setup().get();
        assertEquals("打车", ((TextView) edit.findViewById(R.id.traval_type_tv)).getText().toString());
        assertEquals("顶好超市", ((TextView) edit.findViewById(R.id.project_tv)).getText().toString());
        RecyclerView kept = edit.findViewById(R.id.explain_photo_rcv);
        assertTrue(((QuickAccountChangeAdapter) kept.getAdapter()).getData().get(0).getUrl().contains("/media/"));

        final ApprovalActivity flow = Robolectric.buildActivity(ApprovalActivity.class).setup().get();
        flow.findViewById(R.id.approval_bot_rl2).performClick(); // 我的账单: this month's report
        LoginFlowTest.waitFor(() -> flow.findViewById(R.id.count_tv1) != null
                && "¥48.50".equals(((TextView) flow.findViewById(R.id.count_tv1)).getText().toString()));
    }

    @Test
    public void aPhotoOfTwoEntriesIsUploadedOnce() throws Exception {
        WorkspaceSetUp.mainScreen();
        File photo = receipt();
        assertEquals(attach(expense("T2", "餐费", "1"), photo), attach(expense("T1", "打车", "1"), photo));
    }

    @Test
    public void theYearGridShowsTheMonthsSum() throws Exception {
        WorkspaceSetUp.mainScreen("13800000002"); // Wang Fang, whose month has no other entries
        for (String[] e : new String[][] {{"T2", "餐费", "48.50"}, {"T1", "打车", "20.00"}}) {
            final QuickAccountDetailsActivity details = expense(e[0], e[1], e[2]);
            details.findViewById(R.id.account_save_tv).performClick();
            LoginFlowTest.waitFor(details::isFinishing);
        }
        final ApprovalActivity flow = Robolectric.buildActivity(ApprovalActivity.class).setup().get();
        flow.findViewById(R.id.approval_bot_rl2).performClick(); // 我的账单
        final int month = Calendar.getInstance().get(Calendar.MONTH);
        LoginFlowTest.waitFor(() -> {
            RecyclerView grid = flow.findViewById(R.id.calendar_rcv);
            return grid != null && grid.getAdapter() != null && "¥68.50".equals(((TextView) WorkspaceSetUp.row(grid, month)
                    .findViewById(R.id.money_tv)).getText().toString());
        });
    }

    @Test
    public void leavingTheBillsBeforeTheyArriveKeepsTheAppRunning() throws Exception {
        WorkspaceSetUp.mainScreen();
        QuickAccountDetailsActivity details = expense("T1", "打车", "9");
        details.findViewById(R.id.account_save_tv).performClick();
        LoginFlowTest.waitFor(details::isFinishing);
        final List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add); // on a device these end the app
        try {
            ActivityController<ApprovalActivity> flow = Robolectric.buildActivity(ApprovalActivity.class).setup();
            flow.get().findViewById(R.id.approval_bot_rl2).performClick(); // 我的账单
            flow.get().getSupportFragmentManager().executePendingTransactions();
            flow.pause().stop().destroy(); // back before the report arrives
            Thread.sleep(2000);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void consumptionOnTheFlowScreenOpensTheMonthsCalendar() throws Exception {
        WorkspaceSetUp.mainScreen();
        ApprovalActivity flow = Robolectric.buildActivity(ApprovalActivity.class).setup().get();
        WorkspaceSetUp.tapRow(flow, "消费记账");
        assertEquals(AccountCalendarActivity.class.getName(), LoginFlowTest.waitForStart(flow).getComponent().getClassName());
    }

    @Test
    public void aCustomerApplicationIsFilledAndSubmitted() throws Exception {
        WorkspaceSetUp.mainScreen();
        ChooseCustomerActivity customers = Robolectric.buildActivity(ChooseCustomerActivity.class).setup().get();
        customers.findViewById(R.id.fir_list_add_tv).performClick(); // 客户申请
        ApprovalListTestActivity form = Robolectric.buildActivity(ApprovalListTestActivity.class,
                LoginFlowTest.waitForStart(customers)).setup().get();
        ((EditText) form.findViewById(R.id.choose_et)).setText("Sunrise Foods"); // 客户名称
        form.findViewById(R.id.approval_bot_rl1).performClick();
        LoginFlowTest.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Intent today() {
        Calendar now = Calendar.getInstance();
        return new Intent().putExtra("year", now.get(Calendar.YEAR)).putExtra("month", now.get(Calendar.MONTH) + 1)
                .putExtra("day", now.get(Calendar.DAY_OF_MONTH));
    }

    /** Today's expense of that type with that amount, for 顶好超市, on its details screen (not saved). */
    private static QuickAccountDetailsActivity expense(String typeId, String typeName, String amount) throws Exception {
        QuickAccountDetailsActivity details = Robolectric.buildActivity(QuickAccountDetailsActivity.class,
                today().putExtra("typeId", typeId).putExtra("typeName", typeName)).setup().get();
        ((EditText) details.findViewById(R.id.account_edit)).setText(amount);
        details.findViewById(R.id.project_rlv).performClick();
        final ChooseCustomerActivity customers = Robolectric.buildActivity(ChooseCustomerActivity.class,
                LoginFlowTest.waitForStart(details)).setup().get();
        final RecyclerView rows = customers.findViewById(R.id.recycler_view);
        LoginFlowTest.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        WorkspaceSetUp.row(rows, 0).performClick(); // 顶好超市
        return details;
    }

    private static File receipt() throws Exception {
        File photo = new File(RuntimeEnvironment.application.getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** Picks the photo for the expense, waits for its upload and answers the upload's id. */
    private static String attach(QuickAccountDetailsActivity details, File photo) throws Exception {
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.CAMERA);
        details.findViewById(R.id.photo_rlv).performClick();
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        final RecyclerView photos = details.findViewById(R.id.explain_photo_rcv);
        LoginFlowTest.waitFor(() -> photos.getAdapter() != null
                && ((QuickAccountPhotoAdapter) photos.getAdapter()).getData().get(0).isUpload());
        return ((QuickAccountPhotoAdapter) photos.getAdapter()).getData().get(0).getUploadImageDto().getId();
    }
}
