package com.braretia.android.logic.store;

import static com.braretia.android.ui.login.LoginFlowTest.logIn;
import static com.braretia.android.ui.login.LoginFlowTest.startAtLogin;
import static com.braretia.android.ui.login.LoginFlowTest.waitFor;
import static com.braretia.android.ui.login.LoginFlowTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.repository.check.UserGpsRepository;
import com.braretia.android.ui.check.DataScreen;
import com.braretia.android.ui.check.body.UserGps;
import com.braretia.android.ui.check.service.LocationService;
import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ui.main.MainScreen;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.util.DateTimeUtil;
import com.braretia.android.ws.core.WebSocketService;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen loads the automatic-location window ("HH:mm" start and end) into the preferences. */
@RunWith(RobolectricTestRunner.class)
public class LocationLogicTest {

    @Test
    public void theMainScreenStoresTheLocationWindow() throws Exception {
        LoginActivity login = startAtLogin();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return WebSocketService.instance.isConnect();
            }
        });
        logIn(login, "123456");
        Intent next = waitForStart(login);
        final SPUtils sp = JtecApplication.getInstance().getSpUtils();
        sp.remove("stringStartLocationTime");
        Robolectric.buildActivity(MainActivity.class, next).setup();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return sp.contains("stringStartLocationTime");
            }
        });
        long start = sp.getLong("autoStartLocationTime");
        assertEquals(TimeUtils.string2Millis(sp.getString("stringStartLocationTime"), DateTimeUtil.TIME_MM_FORMAT), start);
        assertTrue(start != -1 && start < sp.getLong("autoEndLocationTime"));
    }

    /** The track service, run as the main screen starts it, keeps the reported position, and 上传所有数据 sends it. */
    @Test
    public void theTrackServiceSavesTheReportedPosition() throws Exception {
        MainScreen.open("13800000003"); // role 10 uploads the track
        final Application app = RuntimeEnvironment.getApplication();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(app).peekNextStartedService() != null;
            }
        });
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        BDLocation here = new BDLocation();
        here.setLocType(BDLocation.TypeGpsLocation);
        here.setLatitude(23.13);
        here.setLongitude(113.26);
        LocationClient.setLastKnownLocation(here);
        Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        UserGps gps = UserGpsRepository.getInstance().findLastOne();
        assertEquals(23.13, gps.getBaiduLat(), 0);
        assertEquals(JtecApplication.getInstance().getStaffId(), (long) gps.getUserId());
        DataScreen.download(R.id.update_all, new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.showedToast("GPS数据上传成功");
            }
        });
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UserGpsRepository.getInstance().findByUserId().isEmpty());
        assertFalse(ShadowToast.showedToast("GPS数据上传失败"));
    }
}
