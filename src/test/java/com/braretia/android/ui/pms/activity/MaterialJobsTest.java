package com.braretia.android.ui.pms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.braretia.android.R;
import com.braretia.android.start.DeviceRun;
import com.braretia.android.start.ShadowInstantScroller;
import com.braretia.android.ui.main.AttendanceTest;
import com.braretia.android.ui.pms.bean.SeachreDto;
import com.braretia.android.ui.pms.responsebody.RemoveActivityResponse;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Materials and salaries: a transfer (move) submitted and listed, a store's material check, the salary settlement list
 * (submitted, withdrawn), transfers received (accepted, sent back, shared among dealers), products handed to a promoter
 * and taken back, promoters handed over.
 */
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
    public void aMoveThatTheServerRefusesKeepsTheScreenAndItsEntries() throws Exception {
        PmsScreens.logInToPmsHome();
        NewMoveActivity move = Robolectric.buildActivity(NewMoveActivity.class).setup().get();
        move.findViewById(R.id.conlayout).performClick();
        SeachreDto office = new SeachreDto();
        office.setUid("2");
        office.setName("Wang Fang");
        shadowOf(move).receiveResult(shadowOf(move).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("jxs", office));
        move.findViewById(R.id.add_pro).performClick();
        ChoosePromoteProductActivity products = Robolectric.buildActivity(ChoosePromoteProductActivity.class,
                shadowOf(move).getNextStartedActivityForResult().intent).setup().get();
        PmsScreens.awaitText(products, "绿茶试饮装");
        PmsScreens.row(products, "绿茶试饮装").findViewById(R.id.item_promoter_product_checkbox).performClick();
        products.findViewById(R.id.bottom_rl).performClick();
        PmsScreens.awaitText(move, "绿茶试饮装");
        ((EditText) move.findViewById(R.id.inputcount)).setText("2");
        SubmitResponse refused = new SubmitResponse();
        refused.setStatus(500);
        refused.setMsg("库存不足");
        move.pmsApi = PmsScreens.answering("submitNewMove", refused);
        move.findViewById(R.id.submit).performClick();
        PmsScreens.await(() -> ShadowToast.showedToast("库存不足"));
        PmsScreens.settle();
        assertFalse(move.isFinishing());
        assertEquals("2", ((EditText) move.findViewById(R.id.inputcount)).getText().toString());
    }

    @Test
    public void theActivitiesToHandOverAreFilteredByTheTypedCode() throws Exception {
        PmsScreens.logInToPmsHome();
        SearchRemoveActivity search = Robolectric.buildActivity(SearchRemoveActivity.class).setup().get();
        PmsScreens.await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the first list is in
        RemoveActivityResponse listed = new RemoveActivityResponse();
        listed.setStatus(200);
        listed.setData(new ArrayList<>());
        for (String code : new String[]{"ACT-0077", "ACT-0088"}) {
            RemoveActivityResponse.DataBean activity = new RemoveActivityResponse.DataBean();
            activity.setActivityId(code);
            listed.getData().add(activity);
        }
        search.pmsApi = PmsScreens.answering("serachActivity", listed);
        ((EditText) search.findViewById(R.id.click_rl)).setText("0088");
        search.findViewById(R.id.filter_rl).performClick();
        PmsScreens.awaitText(search, "ACT-0088");
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void aTransferToReceiveShowsItsStatusInItsColour() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        PmsTransferActivity transfer = Robolectric.buildActivity(PmsTransferActivity.class,
                PmsScreens.tapRow(home, "移交")).setup().get();
        PmsScreens.awaitText(transfer, "TR-6601"); // 待接收
        View status = PmsScreens.row(transfer, "TR-6601").findViewById(R.id.item_activity_arrange_status_rl);
        assertEquals(transfer.getResources().getColor(R.color.no_start), ((ColorDrawable) status.getBackground()).getColor());
    }

    @Test
    public void aStoreCheckIsAddedListedAndOpensFilled() throws Exception {
        PmsScreens.logInToPmsHome();
        BDLocation here = new BDLocation();
        here.setLocType(BDLocation.TypeGpsLocation);
        here.setAddrStr("广州市天河区天河路12号");
        LocationClient.setLastKnownLocation(here);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(DeviceRun.Media.class, MediaStore.AUTHORITY);
        MaterialActivity materials = Robolectric.buildActivity(MaterialActivity.class).setup().get();
        StoreActivity stores = Robolectric.buildActivity(StoreActivity.class, PmsScreens.tapRow(materials, "ACT-0077")).setup().get();
        PmsScreens.awaitText(stores, "天河店");
        PmsScreens.row(stores, "天河店").findViewById(R.id.pm_count).performClick(); // Li Ming's own column: PM
        Intent column = shadowOf(stores).getNextStartedActivity();
        CheckResultActivity checks = Robolectric.buildActivity(CheckResultActivity.class, column).setup().get();
        PmsScreens.find(checks.getWindow().getDecorView(), "新增").performClick(); // shown: an activity in progress

        CheckDetailsActivity check = Robolectric.buildActivity(CheckDetailsActivity.class,
                shadowOf(checks).getNextStartedActivity()).setup().get();
        ((EditText) check.findViewById(R.id.size)).setText("60x90");
        ((EditText) check.findViewById(R.id.material)).setText("写真");
        ((EditText) check.findViewById(R.id.count)).setText("1");
        ((EditText) check.findViewById(R.id.picture)).setText("门头海报");
        check.findViewById(R.id.photo_iv).performClick();
        AttendanceTest.takePhoto(check);
        RecyclerView photos = check.findViewById(R.id.explain_photo_rcv);
        PmsScreens.await(() -> photos.getAdapter().getItemCount() == 1);
        check.findViewById(R.id.submit).performClick();
        PmsScreens.await(check::isFinishing);

        CheckResultActivity listed = Robolectric.buildActivity(CheckResultActivity.class, column).setup().get();
        PmsScreens.awaitText(listed, "检核人：Li Ming");
        assertEquals("合格", ((TextView) PmsScreens.row(listed, "检核人：Li Ming").findViewById(R.id.check_result)).getText().toString());
        CheckDetailsActivity opened = Robolectric.buildActivity(CheckDetailsActivity.class,
                PmsScreens.tapRow(listed, "检核人：Li Ming")).setup().get();
        PmsScreens.awaitText(opened, "门头海报");
        assertEquals("60x90", ((EditText) opened.findViewById(R.id.size)).getText().toString());
        assertEquals(1, ((RecyclerView) opened.findViewById(R.id.explain_photo_rcv)).getAdapter().getItemCount());
        StoreActivity counted = Robolectric.buildActivity(StoreActivity.class, PmsScreens.tapRow(materials, "ACT-0077")).setup().get();
        PmsScreens.awaitText(counted, "天河店"); // the column counts the checks it lists
        int listedChecks = ((RecyclerView) listed.findViewById(R.id.check_rcv)).getAdapter().getItemCount();
        assertEquals(listedChecks + "\nPM", ((TextView) PmsScreens.row(counted, "天河店").findViewById(R.id.pm_count)).getText().toString());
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
    public void aReceivedTransferIsAcceptedAndAnotherSentBack() throws Exception {
        PmsScreens.logInToPmsHome();
        PromotionsDisActivity transfers = Robolectric.buildActivity(PromotionsDisActivity.class).setup().get();
        PromotionDetailsActivity accept = Robolectric.buildActivity(PromotionDetailsActivity.class,
                PmsScreens.tapRow(transfers, "Wang Fang")).setup().get();
        accept.findViewById(R.id.commit_bt).performClick();
        PmsScreens.await(accept::isFinishing);
        PromotionDetailsActivity back = Robolectric.buildActivity(PromotionDetailsActivity.class,
                PmsScreens.tapRow(transfers, "Zhou Jie")).setup().get();
        back.findViewById(R.id.back_bt).performClick();
        PmsScreens.await(back::isFinishing);

        PromotionsDisActivity again = Robolectric.buildActivity(PromotionsDisActivity.class).setup().get();
        PmsScreens.await(() -> PmsScreens.find(PmsScreens.row(again, "Wang Fang"), "已接收") != null
                && PmsScreens.find(PmsScreens.row(again, "Zhou Jie"), "已退回") != null);
    }

    @Test
    public void aProductShareGoesToADealerAndLeavesTheRest() throws Exception {
        PmsScreens.logInToPmsHome();
        PromotionsDisActivity transfers = Robolectric.buildActivity(PromotionsDisActivity.class).setup().get();
        PromotionDetailsActivity transfer = Robolectric.buildActivity(PromotionDetailsActivity.class,
                PmsScreens.tapRow(transfers, "Wang Fang")).setup().get();
        PromoterDetailsSubActivity dealers = Robolectric.buildActivity(PromoterDetailsSubActivity.class,
                PmsScreens.tapRow(transfer, "绿茶试饮装")).setup().get();
        PmsScreens.awaitText(dealers, "珠江商贸");
        dealers.findViewById(R.id.add_pro).performClick();
        Intent share = shadowOf(dealers).getNextStartedActivity();
        NewPromotionActivity add = Robolectric.buildActivity(NewPromotionActivity.class, share).setup().get();
        add.findViewById(R.id.rl).performClick();
        Intent search = shadowOf(add).getNextStartedActivityForResult().intent;
        SearcherActivity searcher = Robolectric.buildActivity(SearcherActivity.class, search).setup().get();
        PmsScreens.awaitText(searcher, "外滩分销");
        PmsScreens.row(searcher, "外滩分销").findViewById(R.id.rl).performClick();
        shadowOf(add).receiveResult(search, Activity.RESULT_OK, shadowOf(searcher).getResultIntent());
        ((EditText) add.findViewById(R.id.count)).setText("5");
        add.findViewById(R.id.submit).performClick();
        PmsScreens.await(add::isFinishing);
        PmsScreens.awaitText(dealers, "分配数量：5");
        dealers.findViewById(R.id.add_pro).performClick(); // 14 were left: 9 now
        NewPromotionActivity next = Robolectric.buildActivity(NewPromotionActivity.class,
                shadowOf(dealers).getNextStartedActivity()).setup().get();
        assertEquals("9", ((TextView) next.findViewById(R.id.time)).getText().toString());
    }

    @Test
    public void aDealerSearchThatFindsNoneLeavesNoDealerShown() throws Exception {
        PmsScreens.logInToPmsHome();
        SearcherActivity searcher = Robolectric.buildActivity(SearcherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearcherActivity.class).putExtra("type", 0)).setup().get();
        PmsScreens.awaitText(searcher, "外滩分销");
        PmsScreens.settle(); // the first refresh is over
        searcher.pmsApi = PmsScreens.answering("getJXSlist", new ArrayList<SeachreDto>()); // no dealer of that name
        ((EditText) searcher.findViewById(R.id.edit)).setText("无此经销商");
        searcher.refrshLayout.autoRefresh(); // pulled down
        RecyclerView list = searcher.findViewById(R.id.recyclerView);
        PmsScreens.await(() -> list.getAdapter().getItemCount() == 0);
        PmsScreens.settle();
    }

    @Test
    public void aProductHandedToAPromoterIsListedForRecovery() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        AllocationAcitivity activities = Robolectric.buildActivity(AllocationAcitivity.class,
                PmsScreens.tapRow(home, "物资分配")).setup().get();
        AllocationChoosePromoterActivity promoters = Robolectric.buildActivity(AllocationChoosePromoterActivity.class,
                PmsScreens.tapRow(activities, "ACT-0077")).setup().get();
        AllocationSubmitPromoterActivity hand = Robolectric.buildActivity(AllocationSubmitPromoterActivity.class,
                PmsScreens.tapRow(promoters, "Zhao Lei")).setup().get();
        ((View) hand.findViewById(R.id.form_add).getParent()).performClick();
        ChoosePromoteProductActivity products = Robolectric.buildActivity(ChoosePromoteProductActivity.class,
                shadowOf(hand).getNextStartedActivity()).setup().get();
        PmsScreens.awaitText(products, "绿茶试饮装");
        PmsScreens.row(products, "绿茶试饮装").findViewById(R.id.item_promoter_product_checkbox).performClick();
        products.findViewById(R.id.bottom_rl).performClick();
        PmsScreens.awaitText(hand, "绿茶试饮装");
        ((EditText) hand.findViewById(R.id.item_promoter_product_count)).setText("3");
        hand.findViewById(R.id.approval_bot_rl1).performClick();
        PmsScreens.await(hand::isFinishing);

        RcoveryActivity recovery = Robolectric.buildActivity(RcoveryActivity.class,
                PmsScreens.tapRow(home, "回收")).setup().get();
        PromoterProductRecoveryActivity sendBack = Robolectric.buildActivity(PromoterProductRecoveryActivity.class,
                PmsScreens.tapRow(recovery, "Zhao Lei")).setup().get();
        RecyclerView rows = sendBack.findViewById(R.id.recycleview);
        PmsScreens.awaitText(rows, "ACT-0077");
        View latest = rows.getChildAt(0);
        assertEquals("绿茶试饮装", ((TextView) latest.findViewById(R.id.itme_product_name)).getText().toString());
        assertEquals("3", ((TextView) latest.findViewById(R.id.save_count)).getText().toString());
        assertEquals("未退回", ((TextView) latest.findViewById(R.id.status_tv)).getText().toString());
    }

    @Test
    public void aForcedRecoveryIsKeptOnItsRow() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        RcoveryActivity recovery = Robolectric.buildActivity(RcoveryActivity.class,
                PmsScreens.tapRow(home, "回收")).setup().get();
        PromoterProductRecoveryActivity products = Robolectric.buildActivity(PromoterProductRecoveryActivity.class,
                PmsScreens.tapRow(recovery, "Zhao Lei")).setup().get();
        PmsScreens.awaitText(products, "绿茶试饮装");
        PmsScreens.row(products, "绿茶试饮装").findViewById(R.id.force_recovery_btn).performClick();
        PmsScreens.await(() -> ShadowToast.showedToast("ok"));
        PmsScreens.await(() -> PmsScreens.find(PmsScreens.row(products, "绿茶试饮装"), "确认回收") != null);
    }

    @Test
    public void anActivitySalaryIsSubmittedThenWithdrawn() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        Intent open = PmsScreens.tapRow(home, "工资结算");
        WageSettlementActivity wages = Robolectric.buildActivity(WageSettlementActivity.class, open).setup().get();
        for (String action : new String[] {"提交审核", "撤回"}) { // its detail, opened again, offers the withdrawal
            Intent detail = PmsScreens.tapRow(wages, "ACT-0077");
            AccountDetailActivity account =
                    Robolectric.buildActivity(AccountDetailActivity.class, detail).setup().get();
            TextView button = account.findViewById(R.id.approval_tv);
            PmsScreens.await(() -> button.isShown() && action.equals(button.getText().toString()));
            button.performClick();
            PmsScreens.await(account::isFinishing);
        }
        WageSettlementActivity again = Robolectric.buildActivity(WageSettlementActivity.class, open).setup().get();
        PmsScreens.await(() -> PmsScreens.find(PmsScreens.row(again, "ACT-0077"), "已撤回") != null);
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
        PmsTransferActivity transfers =
                Robolectric.buildActivity(PmsTransferActivity.class, PmsScreens.tapRow(home, "移交")).setup().get();
        PmsScreens.awaitText(Robolectric.buildActivity(PmsTransferDetailsActivity.class,
                PmsScreens.tapRow(transfers, "PM-4711")).setup().get(), "Qian Yu"); // listed under the new PM code
    }
}
