package com.braretia.android.ui.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.braretia.android.start.DeviceRun;
import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.repository.check.ExActRepository;
import com.braretia.android.db.repository.check.ExAttchmentRepository;
import com.braretia.android.db.repository.check.MipExRepository;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.check.VisitEmployeeRepository;
import com.braretia.android.ui.check.activity.AssisterActivity;
import com.braretia.android.ui.check.activity.CheckCityActivity;
import com.braretia.android.ui.check.activity.DataSyncListActivity;
import com.braretia.android.ui.check.activity.DealerListActivity;
import com.braretia.android.ui.check.activity.DisplayInfoActivity;
import com.braretia.android.ui.check.activity.ExceptionEditActivity;
import com.braretia.android.ui.check.activity.HelpDefenseActivity;
import com.braretia.android.ui.check.activity.InStoreActivity;
import com.braretia.android.ui.check.activity.LeaveStoreActivity;
import com.braretia.android.ui.check.activity.MipStoreDealerActivity;
import com.braretia.android.ui.check.activity.NewStoreActivity;
import com.braretia.android.ui.check.activity.ProSaleListActivity;
import com.braretia.android.ui.check.activity.ProductInfoCollActivity;
import com.braretia.android.ui.check.activity.StoreCheckListActivity;
import com.braretia.android.ui.check.activity.TerminateExceptionListActivity;
import com.braretia.android.ui.check.adapter.ExceptionImageAdapter;
import com.braretia.android.ui.check.adapter.ProductInfoCollAdapter;
import com.braretia.android.ui.check.body.ExamineActivity;
import com.braretia.android.ui.check.body.ExamineAttachment;
import com.braretia.android.ui.check.body.ExamineGatherData;
import com.braretia.android.ui.check.body.ExamineGatherNorm;
import com.braretia.android.ui.check.body.ExamineGatherNormField;
import com.braretia.android.ui.check.body.ExamineGoodInfoCollection;
import com.braretia.android.ui.check.body.ExamineStore;
import com.braretia.android.ui.check.body.MipDealer;
import com.braretia.android.ui.check.body.MipExamine;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.main.AttendanceTest;
import com.braretia.android.ui.main.MainScreen;
import com.braretia.android.ui.visit.activity.VisitSteps;
import com.braretia.android.ui.workspace.adapter.QuickAccountChangeAdapter;
import com.braretia.android.ws.core.WebSocketService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Store checks: download, pick a city and a store and check in, check out, upload from the data screen. */
@RunWith(RobolectricTestRunner.class)
public class CheckFlowTest {

    @Before
    public void logIn() throws Exception {
        MainScreen.open();
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the device's id, which the upload is filed under
        Settings.Secure.putString(RuntimeEnvironment.application.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Closes the screens a test opened, so none of them hears the next test's events. */
    @After
    public void closeScreens() {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        // the city picked for a check-in is kept in preferences that utilcode holds on to across tests
        JtecApplication.getInstance().getSpUtils().remove("city_id");
        // the chat socket outlives the test's application: the next log-in must not answer to this one
        WebSocketService.instance.destroy();
        WebSocketService.instance.clear();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    @Test
    public void downloadReplacesChecksNotYetCheckedOut() throws Exception {
        saveCheck(41L, 0);
        DataSyncListActivity sync = open(DataSyncListActivity.class, new Intent());
        tap(sync, R.id.down_rl);
        DataScreen.press("确定");
        waitForToast("下载完成");
        assertTrue(MipExRepository.getInstance().findByRecordId(41L).isEmpty());
    }

    @Test
    public void downloadIsRefusedWhileACheckedOutCheckIsNotUploaded() throws Exception {
        saveCheck(42L, 2);
        DataSyncListActivity sync = open(DataSyncListActivity.class, new Intent());
        tap(sync, R.id.down_rl);
        DataScreen.press("确定");
        waitForToast("当前稽核记录中有未上传数据,请先把未上传,已修改的数据上传");
        assertEquals(1, MipExRepository.getInstance().findByRecordId(42L).size());
    }

    @Test
    public void checkInNeedsTheCityStoreAndPhoto() throws Exception {
        downloadCitiesAndChecks();
        final int checks = MipExRepository.getInstance().findAll().size();
        StoreCheckListActivity list = open(StoreCheckListActivity.class,
                new Intent().putExtra("role", "A001"));
        tap(list, R.id.fir_list_add_tv);
        InStoreActivity in = open(InStoreActivity.class,
                shadowOf(list).getNextStartedActivity());
        tap(in, R.id.fir_list_add_tv);
        assertEquals("未选择城市", ShadowToast.getTextOfLatestToast());

        tap(in, R.id.rl_city);
        final CheckCityActivity cities = open(CheckCityActivity.class,
                shadowOf(in).getNextStartedActivity());
        final RecyclerView rows = (RecyclerView) cities.findViewById(R.id.check_rcv);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                rows.measure(0, 0);
                rows.layout(0, 0, 1000, 2000);
                return rows.getChildCount() > 0;
            }
        });
        rows.getChildAt(0).findViewById(R.id.root).performClick();
        assertTrue(cities.isFinishing());

        ((EditText) in.findViewById(R.id.store_et)).setText("人民路店");
        ((EditText) in.findViewById(R.id.choose_et)).setText("人民路1号");
        tap(in, R.id.rl3);
        DataScreen.press("确定");
        assertEquals("广州市", ((TextView) in.findViewById(R.id.choose_tv_city)).getText().toString());
        assertEquals("便利店", ((TextView) in.findViewById(R.id.choose_tv3)).getText().toString());
        // the store's photo is the last thing a check-in needs
        tap(in, R.id.fir_list_add_tv);
        assertEquals("未拍摄门店图片", ShadowToast.getTextOfLatestToast());
        assertEquals(checks, MipExRepository.getInstance().findAll().size());
    }

    /** The seed's cities (城市数据更新) and check data: store types, the office's cities, today's checks (稽核数据下载). */
    private static void downloadCitiesAndChecks() throws Exception {
        DataScreen.download(R.id.update_rl, new Callable<Boolean>() {
            public Boolean call() {
                return ServiceFactory.getDbService().checkCityDao().count() >= 4;
            }
        });
        DataScreen.download(R.id.down_rl, new Callable<Boolean>() {
            public Boolean call() {
                return "下载完成".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void aStoreIsCheckedInWithItsPhoto() throws Exception {
        InStoreActivity in = checkIn();
        Intent sales = shadowOf(in).getNextStartedActivity();
        assertEquals(ProSaleListActivity.class.getName(), sales.getComponent().getClassName());
        MipExamine check = MipExRepository.getInstance().findByRecordId(sales.getLongExtra("recId", 0)).get(0);
        assertEquals(1, check.getSyncStatus());
        String photo = ExAttchmentRepository.getInstance().findByRecId(check.getId()).get(0).getPath();
        assertTrue(photo, new File(photo).length() > 0);
    }

    /** 返回 from a check that 下一步 saved, with no location fix, closes the screen. */
    @Test
    public void backFromASavedCheckWithNoLocationFixCloses() throws Exception {
        InStoreActivity in = checkIn();
        tap(in, R.id.back_rl);
        assertTrue(in.isFinishing());
    }

    /** 进店: a new store with its city, type and photo, saved by 下一步. */
    private InStoreActivity checkIn() throws Exception {
        downloadCitiesAndChecks();
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(DeviceRun.Media.class, MediaStore.AUTHORITY);

        StoreCheckListActivity list = open(StoreCheckListActivity.class, new Intent().putExtra("role", "A001"));
        tap(list, R.id.fir_list_add_tv);
        final InStoreActivity in = open(InStoreActivity.class, shadowOf(list).getNextStartedActivity());
        tap(in, R.id.rl_city);
        final RecyclerView cities = (RecyclerView) open(CheckCityActivity.class,
                shadowOf(in).getNextStartedActivity()).findViewById(R.id.check_rcv);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                cities.measure(0, 0);
                cities.layout(0, 0, 1000, 2000);
                return cities.getChildCount() > 0;
            }
        });
        cities.getChildAt(0).findViewById(R.id.root).performClick();
        ((EditText) in.findViewById(R.id.store_et)).setText("人民路店");
        ((EditText) in.findViewById(R.id.choose_et)).setText("人民路1号");
        tap(in, R.id.rl3);
        DataScreen.press("确定");
        tap(in, R.id.rl7);
        AttendanceTest.takePhoto(in);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                RecyclerView photos = (RecyclerView) in.findViewById(R.id.picture_rcv);
                return photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1;
            }
        });

        tap(in, R.id.fir_list_add_tv);
        return in;
    }

    @Test
    public void theDownloadFillsTheListWithTodaysChecksAndOneReopens() throws Exception {
        downloadCitiesAndChecks();
        StoreCheckListActivity list = open(StoreCheckListActivity.class, new Intent().putExtra("role", "A001"));
        tap(list, R.id.list_bot_rl);
        assertEquals("列表模式", ((TextView) list.findViewById(R.id.check_title)).getText().toString());
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.check_list_rv);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                rows.measure(0, 0);
                rows.layout(0, 0, 1000, 2000);
                return rows.getChildCount() == 2;
            }
        });
        assertEquals("天河店", ((TextView) rows.getChildAt(0).findViewById(R.id.store_name)).getText().toString());
        assertEquals("环市店", ((TextView) rows.getChildAt(1).findViewById(R.id.store_name)).getText().toString());
        rows.getChildAt(0).performClick();
        InStoreActivity in = open(InStoreActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("天河店", ((TextView) in.findViewById(R.id.store_et)).getText().toString());
        assertEquals("天河路12号", ((TextView) in.findViewById(R.id.choose_et)).getText().toString());
    }

    @Test
    public void theProductStepOfADownloadedCheckSavesAndGoesOn() throws Exception {
        downloadCitiesAndChecks();
        DataScreen.download(R.id.goods_rl, new Callable<Boolean>() {
            public Boolean call() {
                return "商品下载成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        final ProductInfoCollActivity products = open(ProductInfoCollActivity.class, new Intent().putExtra("recId", 611L));
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                RecyclerView rows = (RecyclerView) products.findViewById(R.id.check_rcv);
                return rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0;
            }
        });
        tap(products, R.id.fir_list_add_tv);
        waitForToast("保存成功");
        assertEquals(TerminateExceptionListActivity.class.getName(),
                shadowOf(products).getNextStartedActivity().getComponent().getClassName());
    }

    /** 分销 and 缺货 exclude each other: ticking one over the other leaves the product marked as checked. */
    @Test
    public void aProductTickedOverItsOtherBoxStaysChecked() throws Exception {
        downloadCitiesAndChecks();
        DataScreen.download(R.id.goods_rl, new Callable<Boolean>() {
            public Boolean call() {
                return "商品下载成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        final ProductInfoCollActivity products = open(ProductInfoCollActivity.class, new Intent().putExtra("recId", 611L));
        final RecyclerView rows = (RecyclerView) products.findViewById(R.id.check_rcv);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                rows.measure(0, 0);
                rows.layout(0, 0, 1000, 2000);
                return rows.getChildCount() > 0;
            }
        });
        ProductInfoCollAdapter adapter = (ProductInfoCollAdapter) rows.getAdapter();
        rows.getChildAt(0).findViewById(R.id.check_box2).performClick();
        rows.getChildAt(0).findViewById(R.id.check_box1).performClick();
        assertTrue(adapter.getItem(0).isSelected() && !adapter.getItem(0).isSelected2());
        assertEquals(1L, (long) adapter.getItem(0).getFieldCheck());
        rows.getChildAt(0).findViewById(R.id.check_box2).performClick();
        assertTrue(!adapter.getItem(0).isSelected() && adapter.getItem(0).isSelected2());
        assertEquals(1L, (long) adapter.getItem(0).getFieldCheck());
    }

    /** 返回 from the product step of a check with no goods to collect closes it. */
    @Test
    public void theProductStepOfACheckWithNoGoodsCanBeLeft() throws Exception {
        final ProductInfoCollActivity products = open(ProductInfoCollActivity.class, new Intent().putExtra("recId", 49L));
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return products.findViewById(R.id.empty_rl).getVisibility() == View.VISIBLE;
            }
        });
        tap(products, R.id.back_rl);
        assertTrue(products.isFinishing());
    }

    /** 经销商: a dealer searched for by name is listed, though the check's city had none to show. */
    @Test
    public void aDealerSearchedForByNameIsListed() throws Exception {
        MipDealer dealer = new MipDealer();
        dealer.setId(51L);
        dealer.setCode("D51");
        dealer.setName("粤丰商贸");
        ServiceFactory.getDbService().mipDealerDao().insertOrReplace(dealer);
        DealerListActivity dealers = open(DealerListActivity.class, new Intent().putExtra("cityId", 52L));
        ((EditText) dealers.findViewById(R.id.click_rl)).setText("粤丰");
        tap(dealers, R.id.filter_rl);
        RecyclerView rows = (RecyclerView) dealers.findViewById(R.id.check_rcv);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(1, rows.getChildCount());
        assertEquals("粤丰商贸", ((TextView) rows.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
    }

    /** 陈列信息: a count typed into its field and a photo taken, 保存 saves them and the screen settles with the count. */
    @Test
    public void aDisplayCountWithItsPhotoSaves() throws Exception {
        downloadCitiesAndChecks();
        DataScreen.download(R.id.goods_type_rl, new Callable<Boolean>() {
            public Boolean call() {
                return "商品类型下载成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(DeviceRun.Media.class, MediaStore.AUTHORITY);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // a phone used with a finger
        final DisplayInfoActivity display = open(DisplayInfoActivity.class, new Intent().putExtra("recId", 611L));
        final RecyclerView rows = (RecyclerView) display.findViewById(R.id.check_rcv);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows.getChildCount() > 0;
            }
        });
        EditText count = (EditText) rows.getChildAt(0).findViewById(R.id.m_et);
        count.requestFocus();
        count.setText("4");
        tap(display, R.id.photo_iv);
        AttendanceTest.takePhoto(display);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                RecyclerView photos = (RecyclerView) display.findViewById(R.id.explain_photo_rcv);
                return photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1;
            }
        });

        display.findViewById(R.id.save_rl).performClick();
        // 保存成功, its spinner gone, nothing left to run: one task at a time, 40 s at most (the looper's idle would
        // not come back from a list laid out again and again)
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 40000;
        while (!"保存成功".equals(ShadowToast.getTextOfLatestToast()) || ShadowDialog.getLatestDialog().isShowing() || !main.isIdle()) {
            if (System.currentTimeMillis() > end) {
                rows.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS); // stops the rebinding: the screen can close
                fail("not settled after 保存; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            if (main.isIdle()) {
                Thread.sleep(20);
            } else {
                main.runOneTask();
            }
        }
        assertEquals("4", ((EditText) rows.getChildAt(0).findViewById(R.id.m_et)).getText().toString());
    }

    /** A new store with its province, city and district goes up and takes the code the server gives it. */
    @Test
    public void aNewStoreWithItsFullRegionGetsItsCode() throws Exception {
        DataScreen.downloadAll(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.showedToast("商品类型下载成功"); // the last of the downloads: areas, types, dealers
            }
        });
        final NewStoreActivity form = open(NewStoreActivity.class, new Intent().putExtra("status", 1));
        ((EditText) form.findViewById(R.id.choose_et)).setText("体育西店");
        ((EditText) form.findViewById(R.id.choose_tv5)).setText("体育西路1号");
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                tap(form, R.id.rl11); // the region picker opens once the areas are read
                return DataScreen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择城市") != null;
            }
        });
        assertEquals("上海", wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getDisplayedValues()[0]);
        DataScreen.press("确定");
        tap(form, R.id.rl6);
        DataScreen.press("确定");
        tap(form, R.id.dealer_rl);
        RecyclerView dealers = (RecyclerView) open(MipStoreDealerActivity.class,
                shadowOf(form).getNextStartedActivity()).findViewById(R.id.check_rcv);
        dealers.measure(0, 0);
        dealers.layout(0, 0, 1000, 2000);
        dealers.getChildAt(0).performClick();
        tap(form, R.id.submit);
        DataScreen.press("确定");
        waitForToast("门店创建成功");
        String code = MipStoreRepository.getInstance().findByName("体育西店").get(0).getCode();
        assertTrue("code: " + code, code != null && !code.isEmpty());
    }

    /** 协访's 协访人 are the enterprise's staff that the data screen downloads. */
    @Test
    public void anAssistVisitListsTheStaffToGoWith() throws Exception {
        DataScreen.downloadAll(new Callable<Boolean>() {
            public Boolean call() {
                return !VisitEmployeeRepository.getInstance().findAll().isEmpty();
            }
        });
        RecyclerView rows = (RecyclerView) open(AssisterActivity.class, new Intent()).findViewById(R.id.check_rcv);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals("Wang Fang", ((TextView) rows.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
    }

    /** 协访's list holds the assist visits (type 3), not the store checks. */
    @Test
    public void theAssistVisitListHoldsAssistVisitsAlone() throws Exception {
        saveCheck(45L, 3);
        saveCheck(46L, 3);
        MipExamine visit = MipExRepository.getInstance().findByRecordId(46L).get(0);
        visit.setType(3); // as 协访 saves it
        ServiceFactory.getDbService().mipExamineDao().update(visit);
        RecyclerView rows = (RecyclerView) open(HelpDefenseActivity.class, new Intent()).findViewById(R.id.check_list_rv);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(1, rows.getChildCount());
        assertEquals("店46", ((TextView) rows.getChildAt(0).findViewById(R.id.store_name)).getText().toString());
    }

    @Test
    public void checkOutMarksTheCheckForUpload() throws Exception {
        saveCheck(43L, 1);
        LeaveStoreActivity leave = open(LeaveStoreActivity.class,
                new Intent().putExtra("recId", 43L));
        tap(leave, R.id.button);
        assertTrue(leave.isFinishing());
        MipExamine check = MipExRepository.getInstance().findByRecordId(43L).get(0);
        assertEquals(2, check.getSyncStatus());
        assertTrue(check.getOutTime() > 0);
    }

    /** 上传 from 离店 when the storage cannot take the upload's zip: the spinner goes and says so. */
    @Test
    public void anUploadThatCannotBeZippedTakesItsSpinnerAway() throws Exception {
        saveCheck(55L, 1);
        File zip = new File(Environment.getExternalStorageDirectory(), "zip.zip");
        assertTrue(zip.mkdirs()); // a folder holds the zip's name
        LeaveStoreActivity leave = open(LeaveStoreActivity.class, new Intent().putExtra("recId", 55L));
        tap(leave, R.id.bot_rl);
        DataScreen.press("确定");
        waitForToast("zip压缩失败");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        zip.delete();
    }

    /** 上传 from 离店 packs the check (its rows, photos and zip) while the screen's thread is busy. */
    @Test
    public void anUploadIsPackedOffTheScreensThread() throws Exception {
        saveCheck(56L, 1);
        LeaveStoreActivity leave = open(LeaveStoreActivity.class, new Intent().putExtra("recId", 56L));
        tap(leave, R.id.bot_rl);
        DataScreen.press("确定");
        File packed = new File(Environment.getExternalStorageDirectory(), "qqjtec/data.json");
        long end = System.currentTimeMillis() + 20000;
        while (!packed.exists()) { // the main looper is not run meanwhile
            assertTrue("not packed while the screen's thread was busy", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        waitForToast("上传成功");
    }

    /** 上传所有数据 packs the checks, then the visits (their rows, photos and zip), and so does 上传拜访数据, while the screen's thread is busy. */
    @Test
    public void allDataIsPackedOffTheScreensThread() throws Exception {
        saveCheck(66L, 2);
        VisitSteps.record(67L, 501L, 3); // a finished visit
        File packed = new File(Environment.getExternalStorageDirectory(), "qqjtec/data.json");
        DataSyncListActivity sync = open(DataSyncListActivity.class, new Intent());
        for (String step : Arrays.asList("7", "16")) {
            JtecApplication.getInstance().setRoleCode(Arrays.asList(step));
            tap(sync, R.id.update_all);
            DataScreen.press("确定");
            shadowOf(Looper.getMainLooper()).idle(); // the upload's first step starts
            long end = System.currentTimeMillis() + 20000;
            while (!packed.exists()) { // the main looper is not run meanwhile
                assertTrue("step " + step + " not packed while the screen's thread was busy", System.currentTimeMillis() < end);
                Thread.sleep(20);
            }
            waitForToast(step.equals("7") ? "稽核协访记录上传成功" : "拜访记录上传成功");
        }
        VisitSteps.record(68L, 501L, 3); // 上传拜访数据 packs it as well
        JtecApplication.getInstance().setRoleCode(Arrays.asList("11"));
        tap(sync, R.id.update_all_visit_record);
        DataScreen.press("确定");
        long end = System.currentTimeMillis() + 20000;
        while (!packed.exists()) {
            assertTrue("visits not packed while the screen's thread was busy", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        waitForToast("上传成功");
    }

    @Test
    public void uploadSendsCheckedOutChecksToTheServer() throws Exception {
        saveCheck(44L, 2);
        JtecApplication.getInstance().setRoleCode(Arrays.asList("7"));
        DataSyncListActivity sync = open(DataSyncListActivity.class, new Intent());
        tap(sync, R.id.up_rl);
        DataScreen.press("确定");
        waitForToast("上传成功");
        assertEquals(3, MipExRepository.getInstance().findByRecordId(44L).get(0).getSyncStatus());
    }

    /** 重置该条记录 stores the promotion's reset status. */
    @Test
    public void resettingAPromotionStoresItsStatus() throws Exception {
        ExamineActivity sale = new ExamineActivity();
        sale.setId(47L);
        sale.setRecordId(48L);
        sale.setStatus(1);
        ExActRepository.getInstance().saveExAct(sale);
        RecyclerView rows = (RecyclerView) open(ProSaleListActivity.class,
                new Intent().putExtra("recId", 48L)).findViewById(R.id.check_rcv);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        waitForToast("重置成功");
        ServiceFactory.getDbService().examineActivityDao().detachAll(); // read the row, not the one held in memory
        assertEquals(0, ExActRepository.getInstance().findById(47L).getStatus());
    }

    /** 异常: a photo's ✕ tapped twice and both dialogs confirmed removes that photo alone, and keeps the others. */
    @Test
    public void aPhotoDeletedTwiceLeavesTheRowsOtherPhotos() throws Exception {
        ExamineGatherNorm norm = new ExamineGatherNorm();
        norm.setId(57L);
        norm.setName("破损");
        norm.setAbnormalFlag(1);
        ServiceFactory.getDbService().examineGatherNormDao().insertOrReplace(norm);
        ExamineGatherNormField field = new ExamineGatherNormField();
        field.setId(58L);
        field.setNormId(57L);
        field.setType(7); // photos
        ServiceFactory.getDbService().examineGatherNormFieldDao().insertOrReplace(field);
        for (long id = 60L; id <= 61L; id++) {
            ExamineAttachment photo = new ExamineAttachment();
            photo.setId(id);
            photo.setPath("/storage/photo" + id + ".jpg");
            ServiceFactory.getDbService().examineAttachmentDao().insertOrReplace(photo);
            ExamineGatherData data = new ExamineGatherData();
            data.setId(id);
            data.setGoodsId(59L);
            data.setNormId(57L);
            data.setNormFieldId(58L);
            data.setRecordId(56L);
            data.setAttachmentId(id);
            ServiceFactory.getDbService().examineGatherDataDao().insertOrReplace(data);
        }
        ExceptionEditActivity edit = open(ExceptionEditActivity.class,
                new Intent().putExtra("goodId", 59L).putExtra("recId", 56L));
        RecyclerView rows = (RecyclerView) edit.findViewById(R.id.check_rcv);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        RecyclerView photos = (RecyclerView) rows.getChildAt(0).findViewById(R.id.explain_photo_rcv);
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 300);
        View delete = photos.getChildAt(0).findViewById(R.id.delete_iv);
        delete.performClick();
        delete.performClick();
        DataScreen.press("确定");
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        DataScreen.find(shown.get(shown.size() - 2).getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, photos.getAdapter().getItemCount());
        assertEquals("/storage/photo61.jpg", ((ExceptionImageAdapter) photos.getAdapter()).getItem(0).getPath());
    }

    /** 产品采集: a photo's ✕ tapped twice removes that photo alone, and keeps the others. */
    @Test
    public void aProductPhotoDeletedTwiceLeavesTheOtherPhotos() throws Exception {
        for (long id = 64L; id <= 65L; id++) {
            ExamineAttachment photo = new ExamineAttachment();
            photo.setId(id);
            photo.setPath("/storage/photo" + id + ".jpg");
            ServiceFactory.getDbService().examineAttachmentDao().insertOrReplace(photo);
            ExamineGoodInfoCollection image = new ExamineGoodInfoCollection();
            image.setId(id);
            image.setRecordId(63L);
            image.setAttachmentId(id);
            ServiceFactory.getDbService().examineGoodInfoCollectionDao().insertOrReplace(image);
        }
        ProductInfoCollActivity products = open(ProductInfoCollActivity.class, new Intent().putExtra("recId", 63L));
        RecyclerView photos = (RecyclerView) products.findViewById(R.id.explain_photo_rcv);
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 300);
        View delete = photos.getChildAt(1).findViewById(R.id.delete_iv);
        delete.performClick();
        delete.performClick();
        assertEquals(1, photos.getAdapter().getItemCount());
        assertEquals("/storage/photo64.jpg", ((QuickAccountChangeAdapter) photos.getAdapter()).getItem(0).getPath());
    }

    /** The first picker wheel inside the view. */
    private static NumberPicker wheel(View v) {
        for (int i = 0; v instanceof ViewGroup && !(v instanceof NumberPicker) && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker hit = wheel(((ViewGroup) v).getChildAt(i));
            if (hit != null) {
                return hit;
            }
        }
        return v instanceof NumberPicker ? (NumberPicker) v : null;
    }

    private static void saveCheck(long id, int syncStatus) {
        ExamineStore store = new ExamineStore();
        store.setId(id + 1000);
        store.setStoreName("店" + id);
        store.setAddress("路" + id);
        ServiceFactory.getDbService().examineStoreDao().insertOrReplace(store);
        MipExamine check = new MipExamine();
        check.setId(id);
        check.setExamineStoreId(id + 1000);
        check.setSyncStatus(syncStatus);
        check.setType(1);
        check.setEmployeeId(JtecApplication.getInstance().getStaffId());
        check.setInTime(System.currentTimeMillis() / 1000);
        ServiceFactory.getDbService().mipExamineDao().insertOrReplace(check);
    }

    /** Taps a view and lets the screen settle (butterknife takes the next tap only after that). */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitForToast(final String text) throws Exception {
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

}
