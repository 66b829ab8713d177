package com.braretia.android.ui.visit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

import com.blankj.utilcode.util.TimeUtils;
import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.visit.PlanLine;
import com.braretia.android.db.model.visit.VisitRecord;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.visit.PlanLineRespository;
import com.braretia.android.db.repository.visit.VisitRecordRepository;
import com.braretia.android.ui.check.body.ExamineStore;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.visit.calander.model.CalendarDate;
import com.braretia.android.ui.visit.calander.view.Calendar;
import com.braretia.android.ui.main.MainScreen;
import com.braretia.android.ui.visit.calander.Utils;
import com.braretia.android.ui.visit.calander.view.MonthPager;
import com.braretia.android.util.DateTimeUtil;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Planning: a new line of stores, put on the calendar's day as that day's visits; a subordinate's plan, his leader's to see. */
@RunWith(RobolectricTestRunner.class)
public class VisitPlanFlowTest {

    @Test
    public void aNewLineOfStoresBecomesTodaysVisits() throws Exception {
        VisitSteps.logIn();
        final VisitActivity visit = Robolectric.buildActivity(VisitActivity.class).setup().get();
        VisitSteps.click(visit.findViewById(R.id.add_rl));
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getChildAt(0), 0, 0);
        Intent in = VisitSteps.next(visit);
        final VisitLineActivity lines = Robolectric.buildActivity(VisitLineActivity.class, in).setup().get();

        VisitSteps.click(lines.findViewById(R.id.bottom_rl));
        final NewInsertLineActivity newLine = Robolectric.buildActivity(NewInsertLineActivity.class, VisitSteps.next(lines)).setup().get();
        VisitSteps.click(newLine.findViewById(R.id.search_rl));
        final SearchStoreActivity search = Robolectric.buildActivity(SearchStoreActivity.class, VisitSteps.next(newLine)).setup().get();
        final RecyclerView stores = search.findViewById(R.id.check_rcv);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return VisitSteps.position(stores, R.id.market_name_tv, "南京路店") >= 0;
            }
        });
        shadowOf(Looper.getMainLooper()).idle(); // the list reloads meanwhile: the row is laid out again right before the tap
        VisitSteps.row(stores, VisitSteps.position(stores, R.id.market_name_tv, "南京路店")).findViewById(R.id.add_ll).performClick();
        VisitSteps.click(search.findViewById(R.id.save_rl));
        final RecyclerView chosen = newLine.findViewById(R.id.check_rcv);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return search.isFinishing() && chosen.getAdapter().getItemCount() == 1;
            }
        });
        ((EditText) newLine.findViewById(R.id.line_name_et)).setText("Morning line");
        VisitSteps.click(newLine.findViewById(R.id.sure_rl));
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return newLine.isFinishing();
            }
        });
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        boolean saved = false;
        for (PlanLine line : PlanLineRespository.getIntance().findByEmployeeId(JtecApplication.getInstance().getStaffId())) {
            saved |= "Morning line".equals(line.getName());
        }
        assertTrue(saved);

        final RecyclerView lineList = lines.findViewById(R.id.recycler_view);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return VisitSteps.position(lineList, R.id.plan_line_name, "Morning line") >= 0;
            }
        });
        View line = VisitSteps.row(lineList, VisitSteps.position(lineList, R.id.plan_line_name, "Morning line"));
        assertEquals("1家门店", VisitSteps.text(line, R.id.store_count));
        VisitSteps.click(line.findViewById(R.id.insert_visit));
        final RecyclerView today = visit.findViewById(R.id.list);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return lines.isFinishing() && VisitSteps.position(today, R.id.visit_market_name, "南京路店") > 0;
            }
        });
        List<VisitRecord> records = VisitRecordRepository.getIntance().findByStoreIdAndDate(503L, VisitSteps.today());
        assertEquals(1, records.size());
        assertEquals(1, records.get(0).getStatus());
    }

    @Test
    public void aTemporaryVisitListsTheDownloadedStoresWithTheirCodes() throws Exception {
        VisitSteps.logIn();
        VisitActivity visit = Robolectric.buildActivity(VisitActivity.class).setup().get();
        VisitSteps.click(visit.findViewById(R.id.add_rl));
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getChildAt(1), 1, 0);
        final RecyclerView stores = Robolectric.buildActivity(TempVisitActivity.class, VisitSteps.next(visit)).setup().get()
                .findViewById(R.id.check_rcv);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return VisitSteps.position(stores, R.id.market_name_tv, "天河店") >= 0;
            }
        });
        View store = VisitSteps.row(stores, VisitSteps.position(stores, R.id.market_name_tv, "天河店"));
        assertEquals("S501", VisitSteps.text(store, R.id.sapcode_tv));
    }

    @Test
    public void aPlannedVisitCanBeRemovedButAnUploadedOneStays() throws Exception {
        VisitSteps.logIn();
        VisitSteps.record(9201L, 505L, 1);
        VisitRecord uploaded = VisitSteps.record(9202L, 506L, 4);
        uploaded.setUploadFlag(1);
        VisitRecordRepository.getIntance().updateRecord(uploaded);
        VisitActivity visit = Robolectric.buildActivity(VisitActivity.class).setup().get();
        final RecyclerView today = visit.findViewById(R.id.list);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return VisitSteps.position(today, R.id.visit_market_name, "世纪大道店") > 0;
            }
        });
        VisitSteps.row(today, VisitSteps.position(today, R.id.visit_market_name, "世纪大道店")).performLongClick();
        VisitSteps.press("确定");
        assertEquals(4, VisitRecordRepository.getIntance().findById(9202L).getStatus());

        VisitSteps.row(today, VisitSteps.position(today, R.id.visit_market_name, "徐家汇店")).performLongClick();
        VisitSteps.press("确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(VisitRecordRepository.getIntance().findById(9201L));
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return VisitSteps.position(today, R.id.visit_market_name, "徐家汇店") < 0;
            }
        });
    }

    @Test
    public void todaysPlannedVisitCanStillBeRemovedAfterALaterDaysMapIsViewed() throws Exception {
        VisitSteps.logIn();
        VisitSteps.record(9203L, 505L, 1);
        VisitActivity visit = Robolectric.buildActivity(VisitActivity.class).setup().get();
        final RecyclerView list = visit.findViewById(R.id.list);
        ViewGroup pager = visit.findViewById(R.id.calendar_view);
        CalendarDate today = new CalendarDate();
        Calendar month = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            Calendar page = (Calendar) pager.getChildAt(i);
            if (page.getSeedDate().year == today.year && page.getSeedDate().month == today.month) {
                month = page;
            }
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(today.year, today.month - 1, 1);
        tapDay(month, 41); // the page's last cell, a later day
        VisitSteps.click(visit.findViewById(R.id.record_map_tv));
        tapDay(month, first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + today.day - 1);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return VisitSteps.position(list, R.id.visit_market_name, "徐家汇店") > 0;
            }
        });
        VisitSteps.row(list, VisitSteps.position(list, R.id.visit_market_name, "徐家汇店")).performLongClick();
        VisitSteps.press("确定");
        assertNull(VisitRecordRepository.getIntance().findById(9203L));
    }

    private static void tapDay(View calendar, int cell) {
        float x = (cell % 7 + 0.5f) * calendar.getWidth() / 7;
        float y = (cell / 7 + 0.5f) * calendar.getHeight() / 6;
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 拜访路线: where several stores share a visited store's spot, the one picked from the list is the one shown. */
    @Test
    public void theStorePickedAtASharedSpotOfTheVisitMapIsShown() throws Exception {
        VisitSteps.logIn();
        final long day = VisitSteps.today() + 2 * 24 * 3600; // a day with this visit alone
        VisitRecord uploaded = VisitSteps.record(9204L, 504L, 4);
        uploaded.setPlanTime(day);
        VisitRecordRepository.getIntance().updateRecord(uploaded);
        MipStore huaihai = MipStoreRepository.getInstance().findByStoreId(504L);
        for (long id : new long[] {9501L, 9502L}) {
            ExamineStore shared = new ExamineStore();
            shared.setId(id);
            shared.setStoreName(id == 9501L ? "甲店" : "乙店");
            shared.setAddress(id == 9501L ? "甲路1号" : "乙路2号");
            shared.setLat(huaihai.getBdmX());
            shared.setLon(huaihai.getBdmY());
            shared.setCreateTime(id);
            ServiceFactory.getDbService().examineStoreDao().insertOrReplace(shared);
        }
        try {
            final RecordLinePreviweMapActivity map = Robolectric.buildActivity(RecordLinePreviweMapActivity.class,
                    new Intent().putExtra("time", day)).setup().get();
            final BaiduMap baiduMap = map.mapView.getMap();
            LoginFlowTest.waitFor(new Callable<Boolean>() {
                public Boolean call() throws Exception {
                    return !((List<?>) field(baiduMap, "mOverlays")).isEmpty();
                }
            });
            ((BaiduMap.OnMarkerClickListener) field(baiduMap, "mOnMarkerClickListener"))
                    .onMarkerClick((Marker) ((List<?>) field(baiduMap, "mOverlays")).get(0));
            ListView stores = ShadowDialog.getLatestDialog().findViewById(R.id.lv_alert_dialog_addbook);
            stores.performItemClick(stores.getChildAt(0), 0, 0);
            assertEquals("店名:甲店\n地址:甲路1号", ((TextView) map.mapView.findViewById(R.id.store_address)).getText().toString());
        } finally {
            VisitRecordRepository.getIntance().delelte(uploaded);
            ServiceFactory.getDbService().examineStoreDao().deleteByKey(9501L);
            ServiceFactory.getDbService().examineStoreDao().deleteByKey(9502L);
        }
    }

    /** The map stand-in's own state: its markers and the click listener the screen set. */
    private static Object field(BaiduMap map, String name) throws Exception {
        Field f = BaiduMap.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(map);
    }

    @Test
    public void aDayWithVisitsIsMarkedOnTheCalendar() throws Exception {
        VisitSteps.logIn();
        VisitRecord planned = VisitSteps.record(9203L, 505L, 1);
        final long yesterday = VisitSteps.today() - 24 * 3600;
        planned.setPlanTime(yesterday);
        VisitRecordRepository.getIntance().updateRecord(planned);
        Robolectric.buildActivity(VisitActivity.class).setup();
        final String day = TimeUtils.millis2String(yesterday * 1000, DateTimeUtil.DAY_DT_FORMAT);
        try {
            LoginFlowTest.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return Utils.loadMarkData().containsKey(day);
                }
            });
        } finally {
            VisitRecordRepository.getIntance().delelte(planned);
        }
    }

    @Test
    public void aSubordinatesPlanOpensWithItsStores() throws Exception {
        VisitSteps.loggedIn = false; // a log-in of this test: 下属拜访 asks by the leader's staff id
        VisitSteps.logIn();
        VisitActivity visit = Robolectric.buildActivity(VisitActivity.class).setup().get();
        VisitSteps.click(visit.findViewById(R.id.sub_visit_tv));
        final RecyclerView subordinates = ((ViewGroup) visit.findViewById(R.id.visit_vp)).getChildAt(1).findViewById(R.id.list);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return VisitSteps.position(subordinates, R.id.employee_name, "Zhang Wei") > 0;
            }
        });
        View zhangWei = VisitSteps.row(subordinates, VisitSteps.position(subordinates, R.id.employee_name, "Zhang Wei"));
        assertEquals("2", VisitSteps.text(zhangWei, R.id.plan_count));
        VisitSteps.click(zhangWei);
        final RecyclerView stores = Robolectric.buildActivity(SubVisitActivity.class, VisitSteps.next(visit)).setup().get()
                .findViewById(R.id.listview);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return VisitSteps.position(stores, R.id.market_name, "南京路店") >= 0;
            }
        });
        assertEquals("未拜访", VisitSteps.text(VisitSteps.row(stores, VisitSteps.position(stores, R.id.market_name, "淮海店")), R.id.visit_status));
    }

    @Test
    public void aSubordinatesPlanOpensForTheListedDayAfterTheMonthIsTurned() throws Exception {
        VisitSteps.loggedIn = false; // a log-in of this test: 下属拜访 asks by the leader's staff id
        VisitSteps.logIn();
        VisitActivity visit = Robolectric.buildActivity(VisitActivity.class).setup().get();
        VisitSteps.click(visit.findViewById(R.id.sub_visit_tv));
        View page = ((ViewGroup) visit.findViewById(R.id.visit_vp)).getChildAt(1);
        final RecyclerView subordinates = page.findViewById(R.id.list);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return VisitSteps.position(subordinates, R.id.employee_name, "Zhang Wei") > 0;
            }
        });
        ((MonthPager) page.findViewById(R.id.calendar_view)).setCurrentItem(MonthPager.CURRENT_DAY_INDEX + 1, false); // next month, no day picked
        VisitSteps.click(VisitSteps.row(subordinates, VisitSteps.position(subordinates, R.id.employee_name, "Zhang Wei")));
        assertEquals(VisitSteps.today(), VisitSteps.next(visit).getLongExtra("time", 0)); // the listed day's plan
    }

    @Test
    public void aSubordinateSeesNoneUnderSubordinates() throws Exception {
        MainScreen.open("13800000003"); // Zhang Wei, whose plan his leader sees
        VisitSteps.loggedIn = false; // the other tests log the leader in again
        VisitActivity visit = Robolectric.buildActivity(VisitActivity.class).setup().get();
        VisitSteps.click(visit.findViewById(R.id.sub_visit_tv));
        final RecyclerView subordinates = ((ViewGroup) visit.findViewById(R.id.visit_vp)).getChildAt(1).findViewById(R.id.list);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return VisitSteps.row(subordinates, 0).findViewById(R.id.empty_rl).getVisibility() == View.VISIBLE
                        || subordinates.getAdapter().getItemCount() > 1;
            }
        });
        assertEquals(1, subordinates.getAdapter().getItemCount()); // the header alone: 暂无拜访任务
    }

    @Test
    public void theDownloadKeepsTheVisitRange() throws Exception {
        VisitSteps.loggedIn = false; // a download of this test: the range is kept in its preferences
        VisitSteps.logIn();
        assertEquals("500", JtecApplication.getInstance().getSpUtils().getString("meter"));
    }

    @Test
    public void aLineNeedsANameAndAStore() throws Exception {
        VisitSteps.logIn();
        NewInsertLineActivity newLine = Robolectric.buildActivity(NewInsertLineActivity.class).setup().get();
        VisitSteps.click(newLine.findViewById(R.id.sure_rl));
        assertEquals("请输入线路名称", ShadowToast.getTextOfLatestToast());
        ((EditText) newLine.findViewById(R.id.line_name_et)).setText("Empty line");
        VisitSteps.click(newLine.findViewById(R.id.sure_rl));
        assertEquals("未选择任何门店", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!newLine.isFinishing());
        for (PlanLine line : PlanLineRespository.getIntance().findAll()) {
            assertTrue(!"Empty line".equals(line.getName()));
        }
    }
}
