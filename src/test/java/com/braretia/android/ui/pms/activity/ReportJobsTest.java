package com.braretia.android.ui.pms.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.braretia.android.R;
import com.braretia.android.start.ShadowInstantScroller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Stock and reports: the receiving notes (stock in), the stock in/out records, the weekly reports, the ranking. */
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
        Intent open = PmsScreens.tapRow(home, "周报");
        WeeklyActivity list = Robolectric.buildActivity(WeeklyActivity.class, open).setup().get();

        Intent report = PmsScreens.tapRow(list, "W-2026-50");
        assertEquals(WeeklyReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("W-2026-50", report.getStringExtra("id"));
        WeeklyReportActivity weekly = Robolectric.buildActivity(WeeklyReportActivity.class, report).setup().get();
        PmsScreens.awaitText(weekly, "2026-12-07--2026-12-13");
        ((EditText) weekly.findViewById(R.id.details_edit)).setText("两场品鉴");
        weekly.findViewById(R.id.submit).performClick();
        PmsScreens.await(weekly::isFinishing);
        WeeklyActivity again = Robolectric.buildActivity(WeeklyActivity.class, open).setup().get();
        PmsScreens.await(() -> PmsScreens.find(PmsScreens.row(again, "W-2026-50"), "已汇报") != null);
        assertEquals(2, PmsScreens.tapRow(again, "W-2026-50").getIntExtra("status", -1));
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
}
