package com.braretia.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.braretia.android.ui.login.LoginFlowTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.braretia.android.start.DeviceRun;
import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.Attendance;
import com.braretia.android.db.repository.AttendanceRepository;
import com.braretia.android.ui.check.DataScreen;
import com.braretia.android.ui.main.activity.AttendanceHistoryActivity;
import com.braretia.android.ui.main.activity.AttendanceActivity;
import com.braretia.android.ui.main.activity.AttendanceRemarkActivity;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.workspace.WorkspaceSetUp;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Date;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Attendance: the location fix shows on the clock-in row; clocking out first is refused; clocking in asks for a selfie; a
 * report (考勤报备) is sent with a reason of the enterprise's list.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    private static final String[] PERMS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Test
    public void clockInNeedsTheLocationThenASelfieAndComesBeforeClockOut() throws Exception {
        MainScreen.open();
        LocationClient.setLastKnownLocation(here());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(DeviceRun.Media.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.application).grantPermissions(PERMS);

        final AttendanceActivity attendance = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广州市天河区体育西路", ((TextView) attendance.findViewById(R.id.to_location)).getText().toString());
        attendance.findViewById(R.id.out_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先打上班卡", ShadowToast.getTextOfLatestToast());

        attendance.findViewById(R.id.to_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Intent camera = shadowOf(attendance).getNextStartedActivityForResult().intent;
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction())) {
            camera = shadowOf(attendance).getNextStartedActivityForResult().intent;
        }
        assertEquals(1, camera.getIntExtra("android.intent.extras.CAMERA_FACING", 0));
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    }

    @Test
    public void todaysClockInDisablesItsButtonAndShowsInTheHistory() throws Exception {
        MainScreen.open();
        Attendance in = new Attendance();
        in.setClockType(1);
        in.setUserId(JtecApplication.getInstance().getLoginUserId());
        in.setDateline(System.currentTimeMillis() / 1000);
        in.setDay(new Date());
        in.setAddress("广州市天河区天河路");
        AttendanceRepository.getIntance().insert(in);
        LocationClient.setLastKnownLocation(here());
        shadowOf(RuntimeEnvironment.application).grantPermissions(PERMS);

        final AttendanceActivity attendance = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已打卡", ((Button) attendance.findViewById(R.id.to_bt)).getText().toString());
        assertEquals("广州市天河区天河路", ((TextView) attendance.findViewById(R.id.to_location)).getText().toString());
        assertTrue(attendance.findViewById(R.id.out_bt).isEnabled());

        attendance.findViewById(R.id.recordTv).performClick();
        Intent next = shadowOf(attendance).getNextStartedActivity();
        assertEquals(AttendanceHistoryActivity.class.getName(), next.getComponent().getClassName());
        AttendanceHistoryActivity history = Robolectric.buildActivity(AttendanceHistoryActivity.class, next).setup().get();
        final RecyclerView rows = history.findViewById(R.id.attendance_rcv);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1;
            }
        });
    }

    @Test
    public void aClockInWithAPhotoIsUploadedAndShowsInTheHistory() throws Exception {
        MainScreen.open();
        LocationClient.setLastKnownLocation(here());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(DeviceRun.Media.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.application).grantPermissions(PERMS);

        final AttendanceActivity attendance = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        attendance.findViewById(R.id.to_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        takePhoto(attendance);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "已打卡".equals(((Button) attendance.findViewById(R.id.to_bt)).getText().toString());
            }
        });
        // the record keeps the url the stand-in filed the photo under, and the stand-in serves it back
        String url = AttendanceRepository.getIntance().findListByType(1).get(0).getUrl();
        assertTrue(url, url.contains("/media/"));
        try (InputStream photo = new URL(url).openStream()) {
            assertEquals(0xFF, photo.read());
            assertEquals(0xD8, photo.read());
        }

        attendance.findViewById(R.id.recordTv).performClick();
        AttendanceHistoryActivity history = Robolectric.buildActivity(AttendanceHistoryActivity.class,
                shadowOf(attendance).getNextStartedActivity()).setup().get();
        final RecyclerView rows = history.findViewById(R.id.attendance_rcv);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows.getAdapter().getItemCount() == 1;
            }
        });
    }

    @Test
    public void clockInAfterThePermissionsWereGrantedInTheSettingsGetsTheLocation() throws Exception {
        MainScreen.open();
        LocationClient.setLastKnownLocation(here());
        AttendanceActivity attendance = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.application).grantPermissions(PERMS); // in the system settings, the screen still open
        attendance.findViewById(R.id.to_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广州市天河区体育西路", ((TextView) attendance.findViewById(R.id.to_location)).getText().toString());
    }

    /** Answers the camera request as a phone does: a JPEG in the intent's output file, then RESULT_OK. */
    public static void takePhoto(Activity activity) throws Exception {
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction())) {
            camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        }
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        BufferedImage picture = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        picture.getGraphics().fillRect(100, 100, 200, 150);
        assertTrue(ImageIO.write(picture, "jpg", new File(output.getPath())));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    @Test
    public void clockInIsRefusedToAnAccountWithoutTheAttendanceRole() throws Exception {
        MainActivity main = WorkspaceSetUp.mainScreen("13800000003");
        WorkspaceSetUp.appRow(main, "考勤打卡").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂无考勤打卡权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aReportIsSentWithAReasonOfTheList() throws Exception {
        MainScreen.open();
        final AttendanceRemarkActivity report = Robolectric.buildActivity(AttendanceRemarkActivity.class).setup().get();
        report.findViewById(R.id.rl_start).performClick();
        DataScreen.press("确定");
        report.findViewById(R.id.rl_end).performClick();
        DataScreen.press("确定");
        waitFor(new Callable<Boolean>() { // 原因 offers the reasons once they have come
            public Boolean call() {
                report.findViewById(R.id.rl_reason).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return DataScreen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "原因") != null;
            }
        });
        DataScreen.press("确定");
        assertEquals("事假", ((TextView) report.findViewById(R.id.reason_choose_tv)).getText().toString());
        report.findViewById(R.id.submit).performClick();
        DataScreen.press("确定");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return report.isFinishing();
            }
        });
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    private static BDLocation here() {
        BDLocation here = new BDLocation();
        here.setLocType(BDLocation.TypeGpsLocation);
        here.setLatitude(23.13);
        here.setLongitude(113.26);
        here.setAddrStr("广州市天河区体育西路");
        return here;
    }

    private static View button(View v, String text) {
        if (v instanceof Button && text.equals(((Button) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = button(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
