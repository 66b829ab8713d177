package com.braretia.android.ui.my;

import static com.braretia.android.ui.login.LoginFlowTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ui.main.MainScreen;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.my.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Profile tab -> settings -> log out: the session is dropped and the log-in screen comes back. */
@RunWith(RobolectricTestRunner.class)
public class SettingLogoutTest {

    @Test
    public void logOutFromTheSettingsReturnsToTheLogIn() throws Exception {
        MainActivity main = MainScreen.open();
        main.findViewById(R.id.bar_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.setting).performClick();
        Intent next = waitForStart(main);
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, next).setup().get();

        setting.findViewById(R.id.rl12).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.rl2).performClick();
        assertEquals(LoginActivity.class.getName(), waitForStart(setting).getComponent().getClassName());
        assertTrue(EmptyUtils.isEmpty(JtecApplication.getInstance().getAccessToken()));
    }
}
