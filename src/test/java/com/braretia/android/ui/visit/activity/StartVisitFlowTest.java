package com.braretia.android.ui.visit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.braretia.android.start.DeviceRun;
import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.visit.VisitRecord;
import com.braretia.android.db.repository.visit.VisitAttachmentRepository;
import com.braretia.android.db.repository.visit.VisitRecordRepository;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.main.AttendanceTest;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** A visit at a store: opened from today's list, its steps, leaving it, the upload and the map of its places. */
@RunWith(RobolectricTestRunner.class)
public class StartVisitFlowTest {

    @Test
    public void aVisitInProgressIsEndedUploadedAndItsPlacesShown() throws Exception {
        VisitSteps.logIn();
        VisitRecord record = VisitSteps.record(9001L, 503L, 2);
        record.setInTime(System.currentTimeMillis() / 1000 - 4000);
        record.setInAddress("Gate 1");
        VisitRecordRepository.getIntance().updateRecord(record);
        DeviceRun.phoneId(RuntimeEnvironment.getApplication()); // the start's device, whose id the upload is filed under

        final VisitActivity visit = Robolectric.buildActivity(VisitActivity.class).setup().get();
        final RecyclerView list = visit.findViewById(R.id.list);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return VisitSteps.position(list, R.id.visit_market_name, "南京路店") > 0;
            }
        });
        final int row = VisitSteps.position(list, R.id.visit_market_name, "南京路店");
        assertEquals("拜访中", VisitSteps.text(VisitSteps.row(list, row), R.id.visit_status));
        VisitSteps.click(VisitSteps.row(list, row));
        Intent in = VisitSteps.next(visit);
        assertEquals(StartVisitActivity.class.getName(), in.getComponent().getClassName());

        final StartVisitActivity start = Robolectric.buildActivity(StartVisitActivity.class, in).setup().get();
        VisitSteps.waitForText(start.getWindow().getDecorView(), R.id.market_name, "南京路店");
        assertEquals(3, ((RecyclerView) start.findViewById(R.id.startvisit_recycleview)).getAdapter().getItemCount());

        VisitSteps.click(start.findViewById(R.id.out_rl));
        VisitSteps.press("确定");
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return VisitRecordRepository.getIntance().findById(9001L).getStatus() == 4;
            }
        });
        assertTrue(start.isFinishing());
        assertEquals(1, VisitRecordRepository.getIntance().findById(9001L).getUploadFlag());

        // the uploaded visit opens its detail, and from there the map of the store, way in and way out
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "已上传".equals(VisitSteps.text(VisitSteps.row(list, row), R.id.visit_status));
            }
        });
        VisitSteps.click(VisitSteps.row(list, row));
        in = VisitSteps.next(visit);
        VisitDeatilActivity detail = Robolectric.buildActivity(VisitDeatilActivity.class, in).setup().get();
        assertEquals("已上传", VisitSteps.text(detail.getWindow().getDecorView(), R.id.status));
        VisitSteps.click(detail.findViewById(R.id.location_ll));
        VisitLocationActivity map = Robolectric.buildActivity(VisitLocationActivity.class, VisitSteps.next(detail)).setup().get();
        VisitSteps.waitForText(map.getWindow().getDecorView(), R.id.in_store_marker_location, "Gate 1");
        assertEquals("南京路200号", VisitSteps.text(map.getWindow().getDecorView(), R.id.marker_location_tv));
    }

    @Test
    public void aVisitIsCheckedInWithAPhotoThenItsStepsOpen() throws Exception {
        VisitSteps.logIn();
        VisitSteps.record(9031L, 505L, 1);
        BDLocation atTheStore = new BDLocation();
        atTheStore.setLocType(BDLocation.TypeGpsLocation);
        atTheStore.setLatitude(31.19);
        atTheStore.setLongitude(121.43);
        atTheStore.setAddrStr("徐家汇路77号");
        LocationClient.setLastKnownLocation(atTheStore);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(DeviceRun.Media.class, MediaStore.AUTHORITY);

        VisitActivity visit = Robolectric.buildActivity(VisitActivity.class).setup().get();
        final RecyclerView list = visit.findViewById(R.id.list);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return VisitSteps.position(list, R.id.visit_market_name, "徐家汇店") > 0;
            }
        });
        // tapped as laid out here: the screen's own layout pass may recycle a row lower down
        VisitSteps.row(list, VisitSteps.position(list, R.id.visit_market_name, "徐家汇店")).performClick();
        Intent in = VisitSteps.next(visit);
        assertEquals(LocationActivity.class.getName(), in.getComponent().getClassName());
        LocationActivity checkIn = Robolectric.buildActivity(LocationActivity.class, in).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View photoButton = checkIn.findViewById(R.id.take_photo); // 拍照 lies on the screen, beside the title
        assertTrue(photoButton.isShown() && photoButton.getGlobalVisibleRect(new Rect()));
        VisitSteps.click(photoButton);
        AttendanceTest.takePhoto(checkIn);
        // the store has no front photo yet: the app offers this one, and the visit's steps open either way
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return VisitRecordRepository.getIntance().findById(9031L).getStatus() == 2;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        VisitSteps.press("取消");
        assertEquals(StartVisitActivity.class.getName(), VisitSteps.next(checkIn).getComponent().getClassName());
        VisitRecord record = VisitRecordRepository.getIntance().findById(9031L);
        assertEquals("徐家汇路77号", record.getInAddress());
        String photo = VisitAttachmentRepository.getIntance().findAttachmentById(record.getInAttachemntId()).getPath();
        assertTrue(photo, new File(photo).length() > 0);
    }

    @Test
    public void leavingBeforeTheSetTimeAsksAndKeepsTheVisitOpen() throws Exception {
        VisitSteps.logIn();
        VisitRecord record = VisitSteps.record(9002L, 504L, 2);
        record.setInTime(System.currentTimeMillis() / 1000);
        VisitRecordRepository.getIntance().updateRecord(record);
        JtecApplication.getInstance().getSpUtils().put("time_out", "30");

        StartVisitActivity start = Robolectric.buildActivity(StartVisitActivity.class,
                new Intent().putExtra("storeId", 504L).putExtra("visitRecordId", 9002L)).setup().get();
        VisitSteps.click(start.findViewById(R.id.out_rl));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        VisitSteps.press("确定");
        assertTrue(start.isFinishing());
        assertEquals(2, VisitRecordRepository.getIntance().findById(9002L).getStatus());
    }
}
