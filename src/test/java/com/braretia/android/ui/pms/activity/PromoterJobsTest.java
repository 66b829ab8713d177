package com.braretia.android.ui.pms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.braretia.android.R;
import com.braretia.android.start.ShadowInstantScroller;
import com.braretia.android.ui.check.DataScreen;
import com.braretia.android.ui.pms.responsebody.AttendanceDetailResponse;
import com.braretia.android.ui.pms.responsebody.PromoterResponse;
import com.braretia.android.util.DateTimeUtil;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Promoter management: the promoter list, applicants reviewed, and a promoter's attendance (clock list, assessment). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstantScroller.class, qualifiers = "h2400dp")
public class PromoterJobsTest {

    @Test
    public void aPromoterOfTheEnterpriseIsListedAndOpensSalarySelection() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        Intent open = PmsScreens.tapRow(home, "促销员列表");
        assertEquals(PromoterListActivity.class.getName(), open.getComponent().getClassName());
        PromoterListActivity list = Robolectric.buildActivity(PromoterListActivity.class, open).setup().get();

        Intent salary = PmsScreens.tapRow(list, "Zhao Lei");
        assertEquals(SalarySelectActivity.class.getName(), salary.getComponent().getClassName());
        assertEquals("op-list-1", salary.getStringExtra("openid"));
    }

    @Test
    public void attendanceTypeOpensThePromotersClockList() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        Intent intent = new Intent(home, PromoterListActivity.class).putExtra("type", 2);
        PromoterListActivity list = Robolectric.buildActivity(PromoterListActivity.class, intent).setup().get();

        Intent clock = PmsScreens.tapRow(list, "Qian Yu");
        assertEquals(PmsClockListActivity.class.getName(), clock.getComponent().getClassName());
        assertEquals("op-att-1", clock.getStringExtra("openid"));
        Robolectric.buildActivity(PmsClockListActivity.class, clock).setup();
        PmsScreens.settle();
    }

    @Test
    public void choosingAPromoterHandsItBackAndCloses() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        Asker asker = new Asker();
        EventBus.getDefault().register(asker);
        Intent intent = new Intent(home, PromoterListActivity.class).putExtra("type", 0);
        PromoterListActivity list = Robolectric.buildActivity(PromoterListActivity.class, intent).setup().get();
        PmsScreens.tap(list, "Li Na");
        EventBus.getDefault().unregister(asker);
        assertTrue(list.isFinishing());
        assertEquals("op-pick-1", asker.chosen.getOpenid());
        assertEquals(2, asker.chosen.getLevel());
    }

    @Test
    public void anApprovedApplicantIsSavedWithALevelAndListed() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        Intent open = PmsScreens.tapRow(home, "促销员审核");
        PromoterExamineActivity examine = Robolectric.buildActivity(PromoterExamineActivity.class, open).setup().get();
        Intent review = PmsScreens.tapRow(examine, "Sun Mei");
        PmsCheckListActivity check = Robolectric.buildActivity(PmsCheckListActivity.class, review).setup().get();
        PmsScreens.awaitText(check, "华南师范大学");
        check.findViewById(R.id.details_sub_ll).performClick();
        DataScreen.press("确定");
        final Intent[] edit = new Intent[1];
        PmsScreens.await(() -> (edit[0] = shadowOf(check).getNextStartedActivity()) != null);
        PmsEditInfoActivity info = Robolectric.buildActivity(PmsEditInfoActivity.class, edit[0]).setup().get();
        PmsScreens.awaitText(info.findViewById(R.id.spinner), "促销员"); // the level of the applicant, among those offered
        ((EditText) info.findViewById(R.id.choose_daily_et)).setText("180");
        info.findViewById(R.id.bottom_rl).performClick();
        PmsScreens.await(info::isFinishing);
        Intent promoters = PmsScreens.tapRow(home, "促销员列表");
        PromoterListActivity list = Robolectric.buildActivity(PromoterListActivity.class, promoters).setup().get();
        PmsScreens.awaitText(list, "Sun Mei");
    }

    @Test
    public void aSalaryOfOnlyAPointIsAskedForAgainAndTheEditStays() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        InfoMaintenanceActivity promoters = Robolectric.buildActivity(InfoMaintenanceActivity.class,
                PmsScreens.tapRow(home, "信息维护")).setup().get();
        PmsEditInfoActivity info = Robolectric.buildActivity(PmsEditInfoActivity.class,
                PmsScreens.tapRow(promoters, "Zhao Lei")).setup().get();
        PmsScreens.settle();
        ((EditText) info.findViewById(R.id.choose_daily_et)).setText(".");
        info.findViewById(R.id.bottom_rl).performClick();
        assertEquals("请输入促销员/督导工资标准", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
    }

    @Test
    public void aPunchOfTheAttendanceDetailsIsMarkedNormal() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        Intent intent = new Intent(home, PmsAttendanceDetailsActivity.class).putExtra("activityId", "ACT-0088")
                .putExtra("openId", "op-pick-1").putExtra("storeCode", "S503").putExtra("arrangeDay", "2026-12-06");
        PmsAttendanceDetailsActivity details =
                Robolectric.buildActivity(PmsAttendanceDetailsActivity.class, intent).setup().get();
        PmsScreens.tap(details, " 上");
        details.findViewById(R.id.normal_tv).performClick();
        PmsScreens.await(() -> PmsScreens.row(details, " 上").findViewById(R.id.status_iv).isShown());
    }

    @Test
    public void attendanceRecordsThatAreAllEmptyLeaveNoPhotoToOpen() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        Intent intent = new Intent(home, AttendanceInfoActivity.class).putExtra("activityId", "ACT-0077")
                .putExtra("openid", "op-att-1").putExtra("storeCode", "S502");
        AttendanceInfoActivity info = Robolectric.buildActivity(AttendanceInfoActivity.class, intent).setup().get();
        PmsScreens.settle();
        AttendanceDetailResponse empty = new AttendanceDetailResponse();
        empty.setPmsAttendanceRecordDetails(Collections.singletonList(null));
        info.pmsApi = PmsScreens.answering("getAttendanceDetails", empty);
        info.initData();
        PmsScreens.await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the answer is read through
        info.findViewById(R.id.attendance_iv).performClick();
        assertEquals("图片不可用", ShadowToast.getTextOfLatestToast());
        PmsScreens.settle(); // butterknife takes clicks again
    }

    @Test
    public void anAssessmentOfOutsourcedStaffOpensTheReviewList() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        Intent open = PmsScreens.tapRow(home, "工作考核");
        WorkAssessmentActivity assessments =
                Robolectric.buildActivity(WorkAssessmentActivity.class, open).setup().get();
        Intent choose = PmsScreens.tapRow(assessments, "外包陈列");
        AssessmentPromoterChooseActivity staff = Robolectric.buildActivity(AssessmentPromoterChooseActivity.class, choose)
                .setup().get();
        Intent review = PmsScreens.tapRow(staff, "Chen Hao");
        assertEquals(ReviewListActivity.class.getName(), review.getComponent().getClassName());
    }

    @Test
    public void deletingOneDateOfASupervisorFreesOnlyThatDate() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        ActivityArrangeActivity activities = Robolectric.buildActivity(ActivityArrangeActivity.class,
                PmsScreens.tapRow(home, "活动安排")).setup().get();
        ChooseActivityLocationActivity stores = Robolectric.buildActivity(ChooseActivityLocationActivity.class,
                PmsScreens.tapRow(activities, "ACT-0077")).setup().get();
        PersonnelArrangeActivity people = Robolectric.buildActivity(PersonnelArrangeActivity.class,
                PmsScreens.tapRow(stores, "天河店")).setup().get();
        PmsScreens.awaitText(people, "Li Na"); // level 2, with 2026-12-05
        PmsScreens.row(people, "Li Na").findViewById(R.id.add_time).performClick();
        DataScreen.press(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))); // today
        String today = DateTimeUtil.DAY_DT_FORMAT.format(new Date());
        PmsScreens.awaitText(people, today);
        PmsScreens.row(people, today).findViewById(R.id.item_time_del).performClick();
        PmsScreens.await(() -> !people.getLevelTimes().contains(today));
        assertTrue(people.getLevelTimes().contains("2026-12-05"));
    }

    /** The screen that asked for a promoter. */
    public static class Asker {
        PromoterResponse chosen;

        @Subscribe
        public void onChosen(PromoterResponse promoter) {
            chosen = promoter;
        }
    }
}
