package com.braretia.android.ui.workspace.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.workspace.WorkspaceSetUp;
import com.braretia.android.ui.workspace.approval.activity.ChooseCustomerActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Quick account: a day's list, add an expense (type, amount, customer), and see it listed. */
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
}
