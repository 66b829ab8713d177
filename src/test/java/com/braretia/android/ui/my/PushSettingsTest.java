package com.braretia.android.ui.my;

import static org.junit.Assert.assertEquals;

import android.app.Notification;

import com.braretia.android.R;
import com.braretia.android.ui.main.MainScreen;
import com.braretia.android.ui.my.activity.PushActivity;

import java.lang.reflect.Field;
import java.util.Map;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Profile tab -> settings -> new message notices: the sound and vibration switches shape the push notifications. */
@RunWith(RobolectricTestRunner.class)
public class PushSettingsTest {

    @Test
    public void soundAndVibrationSwitchesSetTheirOwnDefaults() throws Exception {
        MainScreen.open();
        PushActivity push = Robolectric.buildActivity(PushActivity.class).setup().get();
        assertEquals(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS, defaults());
        push.findViewById(R.id.toggle_btn2).performClick();
        assertEquals(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS, defaults());
        push.findViewById(R.id.toggle_btn2).performClick();
        push.findViewById(R.id.toggle_btn3).performClick();
        assertEquals(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS, defaults());
    }

    @Test
    public void bothSwitchesOffKeepNotificationsSilentAndStill() throws Exception {
        MainScreen.open();
        PushActivity push = Robolectric.buildActivity(PushActivity.class).setup().get();
        push.findViewById(R.id.toggle_btn2).performClick();
        push.findViewById(R.id.toggle_btn3).performClick();
        assertEquals(Notification.DEFAULT_LIGHTS, defaults());
    }

    @SuppressWarnings("unchecked")
    private static int defaults() throws Exception {
        Field field = JPushInterface.class.getDeclaredField("sBuilders");
        field.setAccessible(true);
        return ((Map<Integer, BasicPushNotificationBuilder>) field.get(null)).get(1).notificationDefaults;
    }
}
