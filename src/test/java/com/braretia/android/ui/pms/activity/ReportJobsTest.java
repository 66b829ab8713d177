package com.braretia.android.ui.pms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.start.ShadowInstantScroller;
import com.braretia.android.ui.check.DataScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Stock and reports: the receiving notes (stock in), the stock in/out records, the weekly reports, the messages, a
 * daily report's evaluation, the people arranged for a store and the ranking.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstantScroller.class, qualifiers = "h2400dp")
public class ReportJobsTest {

    @Test
    public void aConfirmedReceivingNoteIsNoLongerPending() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        Intent open = PmsScreens.tapRow(home, "收货单");
        ReceiptListActivity list = Robolectric.buildActivity(ReceiptListActivity.class, open).setup().get();

        Intent detail = PmsScreens.tapRow(list, "RN-5501");
        assertEquals(ReceiptInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("RN-5501", detail.getStringExtra("receivingNodeId"));
        ReceiptInfoActivity receipt = Robolectric.buildActivity(ReceiptInfoActivity.class, detail).setup().get();
        PmsScreens.awaitText(receipt, "绿茶试饮装");
        receipt.findViewById(R.id.collect_goods_bt).performClick();
        PmsScreens.await(receipt::isFinishing);
        ReceiptListActivity again = Robolectric.buildActivity(ReceiptListActivity.class, open).setup().get();
        PmsScreens.awaitText(again, "已收货");
    }

    @Test
    public void anAbnormalCountIsRegisteredOnAReceivingNoteLine() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        Intent open = PmsScreens.tapRow(home, "收货单");
        ReceiptListActivity list = Robolectric.buildActivity(ReceiptListActivity.class, open).setup().get();
        Intent detail = PmsScreens.tapRow(list, "RN-5502");
        ReceiptInfoActivity receipt = Robolectric.buildActivity(ReceiptInfoActivity.class, detail).setup().get();
        ExecptionRecordActivity record = Robolectric.buildActivity(ExecptionRecordActivity.class,
                PmsScreens.tapRow(receipt, "苏打水")).setup().get();
        ((EditText) record.findViewById(R.id.activity_execption_because)).setText("破损");
        ((EditText) record.findViewById(R.id.exception_et)).setText("2");
        record.findViewById(R.id.collect_goods_bt).performClick();
        PmsScreens.await(record::isFinishing);
        ReceiptInfoActivity again = Robolectric.buildActivity(ReceiptInfoActivity.class, detail).setup().get();
        ExecptionRecordActivity shown = Robolectric.buildActivity(ExecptionRecordActivity.class,
                PmsScreens.tapRow(again, "苏打水")).setup().get();
        assertEquals("破损", ((EditText) shown.findViewById(R.id.activity_execption_because)).getText().toString());
    }

    @Test
    public void thePromotionRankingOpensThePmsQrCode() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        Intent open = PmsScreens.tapRow(home, "推广排行");
        PmsTuiguangActivity ranking = Robolectric.buildActivity(PmsTuiguangActivity.class, open).setup().get();
        PmsScreens.await(() -> ranking.findViewById(R.id.qr_code).isShown());
        ranking.findViewById(R.id.qr_code).performClick();
        PmsTuiguangQrcodeActivity qr = Robolectric.buildActivity(PmsTuiguangQrcodeActivity.class,
                shadowOf(ranking).getNextStartedActivity()).setup().get();
        PmsScreens.await(() -> ((ImageView) qr.findViewById(R.id.qr_iv)).getDrawable() != null);
    }

    @Test
    public void aWeeklyReportIsListedAndOpensForWriting() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.CAMERA);
        Intent open = PmsScreens.tapRow(home, "周报");
        WeeklyActivity list = Robolectric.buildActivity(WeeklyActivity.class, open).setup().get();

        Intent report = PmsScreens.tapRow(list, "W-2026-50");
        assertEquals(WeeklyReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("W-2026-50", report.getStringExtra("id"));
        WeeklyReportActivity weekly = Robolectric.buildActivity(WeeklyReportActivity.class, report).setup().get();
        PmsScreens.awaitText(weekly, "2026-12-07--2026-12-13");
        ((EditText) weekly.findViewById(R.id.details_edit)).setText("两场品鉴");
        weekly.findViewById(R.id.photo_iv).performClick(); // a photo goes with the report's id
        Intent picker = shadowOf(weekly).getNextStartedActivityForResult().intent;
        File photo = new File(weekly.getCacheDir(), "week.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(weekly).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        PmsScreens.settle();
        weekly.findViewById(R.id.submit).performClick();
        PmsScreens.await(weekly::isFinishing);
        WeeklyActivity again = Robolectric.buildActivity(WeeklyActivity.class, open).setup().get();
        PmsScreens.await(() -> PmsScreens.find(PmsScreens.row(again, "W-2026-50"), "已汇报") != null);
        Intent sent = PmsScreens.tapRow(again, "W-2026-50");
        assertEquals(2, sent.getIntExtra("status", -1));
        RecyclerView photos = Robolectric.buildActivity(WeeklyReportActivity.class, sent).setup().get()
                .findViewById(R.id.photo_rcv);
        PmsScreens.await(() -> photos.getAdapter().getItemCount() == 1); // the photo is kept with the report
    }

    @Test
    public void aStockOutRecordIsListedAndOpensItsDetail() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        Intent open = PmsScreens.tapRow(home, "出入库记录");
        WarehouseRecordActivity records = Robolectric.buildActivity(WarehouseRecordActivity.class, open).setup().get();

        Intent detail = PmsScreens.tapRow(records, "Sun Li");
        assertEquals(InOutDeatilActivity.class.getName(), detail.getComponent().getClassName());
        Robolectric.buildActivity(InOutDeatilActivity.class, detail).setup();
        PmsScreens.settle();
    }

    @Test
    public void anOpenedMessageStaysRead() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        Intent open = PmsScreens.tapRow(home, "消息");
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, open).setup().get();
        assertEquals(ReceiptListActivity.class.getName(),
                PmsScreens.tapRow(messages, "收货单RN-5501待收货").getComponent().getClassName());
        MessageActivity again = Robolectric.buildActivity(MessageActivity.class, open).setup().get();
        PmsScreens.awaitText(again, "Sun Mei提交了促销员申请"); // the unread ones
        assertNull(PmsScreens.find(again.getWindow().getDecorView(), "收货单RN-5501待收货"));
    }

    @Test
    public void aDailyReportsEvaluationComesBack() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        WorkAssessmentActivity works = Robolectric.buildActivity(WorkAssessmentActivity.class,
                PmsScreens.tapRow(home, "工作考核")).setup().get();
        AssessmentPromoterChooseActivity people = Robolectric.buildActivity(AssessmentPromoterChooseActivity.class,
                PmsScreens.tapRow(works, "春季品鉴")).setup().get();
        Intent check = PmsScreens.tapRow(people, "Zhao Lei");
        PmsCheckActivity rate = Robolectric.buildActivity(PmsCheckActivity.class, check).setup().get();
        PmsScreens.await(() -> "50".equals(((TextView) rate.findViewById(R.id.reward_et)).getText().toString())); // the seeded one
        ((EditText) rate.findViewById(R.id.attendance_grade_et)).setText("90");
        ((EditText) rate.findViewById(R.id.hardworking_grade_et)).setText("85");
        ((EditText) rate.findViewById(R.id.abatement_et)).setText("10");
        ((EditText) rate.findViewById(R.id.evaluate_et)).setText("表现良好");
        rate.findViewById(R.id.bottom_rl).performClick();
        PmsScreens.await(() -> ShadowToast.showedToast("ok"));

        PmsCheckActivity again = Robolectric.buildActivity(PmsCheckActivity.class, check).setup().get();
        TextView grade = again.findViewById(R.id.attendance_grade_et);
        PmsScreens.await(() -> "90".equals(grade.getText().toString()));
        assertEquals("表现良好", ((TextView) again.findViewById(R.id.evaluate_et)).getText().toString());
        assertEquals("10", ((TextView) again.findViewById(R.id.abatement_et)).getText().toString()); // sent again as it is
    }

    @Test
    public void aDailyReportTurnedAroundLoadsItsEvaluationAgain() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        WorkAssessmentActivity works = Robolectric.buildActivity(WorkAssessmentActivity.class,
                PmsScreens.tapRow(home, "工作考核")).setup().get();
        AssessmentPromoterChooseActivity people = Robolectric.buildActivity(AssessmentPromoterChooseActivity.class,
                PmsScreens.tapRow(works, "春季品鉴")).setup().get();
        ActivityController<PmsCheckActivity> rate = Robolectric.buildActivity(PmsCheckActivity.class,
                PmsScreens.tapRow(people, "Zhao Lei")).setup();
        PmsScreens.settle();
        rate.recreate();
        TextView reward = rate.get().findViewById(R.id.reward_et);
        PmsScreens.await(() -> "50".equals(reward.getText().toString())); // the seeded one
        rate.get().findViewById(R.id.bottom_rl).performClick(); // the shown page sends it
        PmsScreens.await(() -> ShadowToast.showedToast("ok"));
    }

    @Test
    public void aPromoterArrangedForAStoreComesBackAndIsCounted() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        ActivityArrangeActivity activities = Robolectric.buildActivity(ActivityArrangeActivity.class,
                PmsScreens.tapRow(home, "活动安排")).setup().get();
        ChooseActivityLocationActivity stores = Robolectric.buildActivity(ChooseActivityLocationActivity.class,
                PmsScreens.tapRow(activities, "ACT-0077")).setup().get();
        Intent arrange = PmsScreens.tapRow(stores, "天河店");
        PersonnelArrangeActivity people = Robolectric.buildActivity(PersonnelArrangeActivity.class, arrange)
                .setup().get();
        PmsScreens.awaitText(people, "Li Na");
        people.findViewById(R.id.footer_view_person_arrange_add_rl).performClick();
        PromoterListActivity promoters = Robolectric.buildActivity(PromoterListActivity.class,
                shadowOf(people).getNextStartedActivity()).setup().get();
        PmsScreens.tap(promoters, "Qian Yu");
        PmsScreens.awaitText(people, "Qian Yu");
        PmsScreens.row(people, "Qian Yu").findViewById(R.id.add_time).performClick();
        DataScreen.press(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))); // today: in the activity
        people.findViewById(R.id.submit_bt).performClick();
        PmsScreens.await(people::isFinishing);
        PmsScreens.awaitText(stores, "已安排人数：3");
        PmsScreens.awaitText(Robolectric.buildActivity(PersonnelArrangeActivity.class, arrange).setup().get(),
                "Qian Yu");
    }
}
