package com.braretia.android.ui.workspace.punch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.packet.response.AmpInfo;
import com.braretia.android.ui.widget.PunchDialog;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.workspace.WorkspaceSetUp;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Punch-in: with today's plan and the phone's position inside the group's range, a punch is recorded and confirmed. */
@RunWith(RobolectricTestRunner.class)
public class ClockActivityTest {
    private static final String PLAN = "{\"day\":\"2026-12-13\",\"workType\":1,\"group\":{\"name\":\"HQ\","
            + "\"locations\":[{\"latitude\":31.23,\"longitude\":121.47,\"scope\":300}]},"
            + "\"workTimes\":[{\"id\":5,\"current\":true,\"time\":\"09:00\",\"type\":1,\"clock\":{\"outcome\":0}}]}";

    @Test
    public void aPunchInsideTheRangeIsRecorded() throws Exception {
        WorkspaceSetUp.mainScreen();
        shadowOf(JtecApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(31.2301);
        here.setLongitude(121.4701);
        here.setAddress("1 Bund Road");
        AmpInfo position = new AmpInfo();
        position.setaMapLocation(here);
        position.setLocation(true);
        JtecApplication.getInstance().setAmpInfo(position);

        ClockActivity page = Robolectric.buildActivity(ClockActivity.class, new Intent().putExtra("response", PLAN)).setup().get();
        View punch = page.findViewById(R.id.punch_btn);
        assertTrue(punch.isShown());
        punch.performClick();
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (Dialog d : ShadowDialog.getShownDialogs()) {
                    if (d instanceof PunchDialog && d.isShowing()) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Test
    public void atTheFirstOfTwoSitesThePageSaysInsideTheRange() throws Exception {
        WorkspaceSetUp.mainScreen();
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(31.2301);
        here.setLongitude(121.4701);
        AmpInfo position = new AmpInfo();
        position.setaMapLocation(here);
        position.setLocation(true);
        JtecApplication.getInstance().setAmpInfo(position);
        String twoSites = PLAN.replace("\"scope\":300}]", "\"scope\":300},{\"latitude\":39.9,\"longitude\":116.4,\"scope\":300}]");

        ClockActivity page = Robolectric.buildActivity(ClockActivity.class, new Intent().putExtra("response", twoSites)).setup().get();
        assertEquals("已进入打卡范围", ((TextView) page.findViewById(R.id.is_range_tv)).getText().toString());
    }
}
