package com.braretia.android.ui.workspace.approval.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.braretia.android.R;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.workspace.WorkspaceSetUp;
import com.braretia.android.ui.workspace.activity.ApprovalActivity;
import com.braretia.android.ui.workspace.activity.ApprovalByMeActivity;
import com.braretia.android.ui.workspace.fragment.ApprovaledFragment;
import com.braretia.android.ui.workspace.fragment.ApprovalingFragment;
import com.braretia.android.ui.workspace.model.ApprovalListNormalDto;
import com.lqr.adapter.LQRAdapterForRecyclerView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Dealing with a bill from the to-do list: passed, it moves to the done list, and its details show the decision and the
 * form; a rejection needs a reason; a reply shows its author; a bill withdrawn stays out of the done list.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalDealPassActivityTest {

    @Test
    public void aPassedBillMovesFromTheToDoListToTheDoneList() throws Exception {
        // Wang Fang, on her phone, asks for leave; the seed's leave form goes to Li Ming
        final String bill = submit("13800000002", "leave", "{\"reason\":\"Dentist\"}");
        MainActivity main = WorkspaceSetUp.mainScreen();
        WorkspaceSetUp.appRow(main, "流程审批").performClick();
        ApprovalActivity flow = Robolectric.buildActivity(ApprovalActivity.class, LoginFlowTest.waitForStart(main)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        flow.findViewById(R.id.approvalByMe_rl).performClick();
        ApprovalByMeActivity byMe = Robolectric.buildActivity(ApprovalByMeActivity.class, LoginFlowTest.waitForStart(flow)).setup().get();
        final RecyclerView todo = list(byMe, ApprovalingFragment.class);
        LoginFlowTest.waitFor(() -> position(todo, bill) >= 0);
        WorkspaceSetUp.row(todo, position(todo, bill)).findViewById(R.id.apprlval_accept_submit_ll).performClick();

        final ApprovalDealPassActivity pass = Robolectric.buildActivity(ApprovalDealPassActivity.class,
                LoginFlowTest.waitForStart(byMe)).setup().get();
        assertEquals("Dentist", ((TextView) pass.findViewById(R.id.content_tv)).getText().toString());
        ((EditText) pass.findViewById(R.id.edit)).setText("fine");
        pass.findViewById(R.id.fir_list_add_tv).performClick();
        LoginFlowTest.waitFor(pass::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        LoginFlowTest.waitFor(() -> position(todo, bill) < 0 || emptyShows(todo));

        ApprovalByMeActivity again = Robolectric.buildActivity(ApprovalByMeActivity.class).setup().get();
        final RecyclerView done = list(again, ApprovaledFragment.class);
        LoginFlowTest.waitFor(() -> position(done, bill) >= 0);
    }

    @Test
    public void afterTheLastWaitingBillIsPassedTheToDoTabShowsNoCount() throws Exception {
        String first = submit("13800000002", "leave", "{\"reason\":\"Dentist\"}");
        submit("13800000003", "leave", "{\"reason\":\"Moving\"}");
        WorkspaceSetUp.mainScreen();
        ApprovalByMeActivity byMe = Robolectric.buildActivity(ApprovalByMeActivity.class).setup().get();
        final RecyclerView todo = list(byMe, ApprovalingFragment.class);
        LoginFlowTest.waitFor(() -> position(todo, first) >= 0);
        Set<String> dealt = new HashSet<>();
        for (String bill; (bill = waiting(todo, dealt)) != null; ) {
            deal(bill, 1, "fine");
            dealt.add(bill);
            final String passed = bill;
            LoginFlowTest.waitFor(() -> position(todo, passed) < 0 || emptyShows(todo));
        }
        assertEquals("待办理", ((TabLayout) byMe.findViewById(R.id.tab_layout)).getTabAt(0).getText().toString());
    }

    @Test
    public void aRejectionNeedsAReason() throws Exception {
        WorkspaceSetUp.mainScreen();
        Intent intent = new Intent().putExtra("content", "{\"id\":\"b77\",\"taskId\":\"t77\",\"title\":\"Leave\"}")
                .putExtra("type", 2);
        ApprovalDealPassActivity refuse = Robolectric.buildActivity(ApprovalDealPassActivity.class, intent).setup().get();
        assertEquals("拒绝", ((TextView) refuse.findViewById(R.id.main_title)).getText().toString());
        refuse.findViewById(R.id.fir_list_add_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast());
        assertFalse(refuse.isFinishing());
    }

    @Test
    public void aPassedBillsDetailsShowTheDecisionAndTheForm() throws Exception {
        String bill = submit("13800000002", "leave", "{\"reason\":\"Dentist\"}");
        WorkspaceSetUp.mainScreen();
        deal(bill, 1, "fine");
        Intent open = new Intent().putExtra("content", "{\"id\":\"" + bill + "\"}").putExtra("type", 2);
        ApprovalDetailsActivity details = Robolectric.buildActivity(ApprovalDetailsActivity.class, open).setup().get();
        WorkspaceSetUp.tapRow(details, "fine"); // the history's row of the decision, with its opinion
        details.findViewById(R.id.details_check_ll).performClick(); // 审批单详情
        FormDetailsActivity form = Robolectric.buildActivity(FormDetailsActivity.class, LoginFlowTest.waitForStart(details)).setup().get();
        WorkspaceSetUp.tapRow(form, "Dentist");
    }

    @Test
    public void aReplyShowsItsAuthor() throws Exception {
        String bill = submit("13800000002", "leave", "{\"reason\":\"Dentist\"}");
        WorkspaceSetUp.mainScreen();
        deal(bill, 3, "see you");
        Intent open = new Intent().putExtra("content", "{\"id\":\"" + bill + "\"}").putExtra("type", 1);
        WorkspaceSetUp.tapRow(Robolectric.buildActivity(ApprovalDetailsActivity.class, open).setup().get(), "Li Ming");
    }

    @Test
    public void aWithdrawnBillStaysOutOfTheDoneList() throws Exception {
        String mine = submit("13800000001", "leave", "{\"reason\":\"Moving\"}");
        final String other = submit("13800000002", "leave", "{\"reason\":\"Dentist\"}");
        WorkspaceSetUp.mainScreen();
        deal(mine, 4, "not needed");
        deal(other, 1, "fine");
        final RecyclerView done = list(Robolectric.buildActivity(ApprovalByMeActivity.class).setup().get(), ApprovaledFragment.class);
        LoginFlowTest.waitFor(() -> position(done, other) >= 0);
        assertTrue(position(done, mine) < 0);
    }

    /** Agrees (1), replies (3) or withdraws (4) with that opinion, as the bill's card's buttons lead to. */
    static void deal(String bill, int type, String opinion) throws Exception {
        Intent intent = new Intent().putExtra("content", "{\"id\":\"" + bill + "\",\"taskId\":\"task-" + bill + "\"}")
                .putExtra("type", type);
        ApprovalDealPassActivity deal = Robolectric.buildActivity(ApprovalDealPassActivity.class, intent).setup().get();
        ((EditText) deal.findViewById(R.id.edit)).setText(opinion);
        deal.findViewById(R.id.fir_list_add_tv).performClick();
        LoginFlowTest.waitFor(deal::isFinishing);
    }

    /** The list of the tab's fragment, once the screen is laid out. */
    static RecyclerView list(final ApprovalByMeActivity screen, final Class<? extends Fragment> tab) throws Exception {
        final RecyclerView[] list = new RecyclerView[1];
        LoginFlowTest.waitFor(() -> {
            View root = screen.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(f) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.approvaling_rcv);
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    /** The adapter position of the bill in the list, or -1. */
    static int position(RecyclerView list, String bill) {
        if (!(list.getAdapter() instanceof LQRAdapterForRecyclerView)) {
            return -1;
        }
        java.util.List<?> rows = ((LQRAdapterForRecyclerView<?>) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (bill.equals(((ApprovalListNormalDto.RecordsBean) rows.get(i)).getId())) {
                return i;
            }
        }
        return -1;
    }

    /** Whether the list's 暂无审批 shows. */
    private static boolean emptyShows(RecyclerView list) {
        return ((View) list.getParent().getParent()).findViewById(R.id.empty_rl).getVisibility() == View.VISIBLE;
    }

    /** The first bill in the list that is not yet dealt with, or null. */
    private static String waiting(RecyclerView list, Set<String> dealt) {
        for (Object row : ((LQRAdapterForRecyclerView<?>) list.getAdapter()).getData()) {
            if (!dealt.contains(((ApprovalListNormalDto.RecordsBean) row).getId())) {
                return ((ApprovalListNormalDto.RecordsBean) row).getId();
            }
        }
        return null;
    }

    /** What another member's phone does: log in and submit a form's bill; returns the bill's id. */
    static String submit(String phone, String form, String formData) throws Exception {
        String login = post("/api/login", null, "username=" + phone + "&password=e10adc3949ba59abbe56e057f20f883e");
        String token = JSON.parseObject(login).getString("accessToken");
        String sent = post("/api/bill/flow/submit", token, "processId=" + form + "&billId=&formData="
                + java.net.URLEncoder.encode(formData, "UTF-8"));
        return JSON.parseObject(sent).getString("id");
    }

    private static String post(String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://app-server.example:8888" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer:" + token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner all = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return all.next();
        }
    }
}
