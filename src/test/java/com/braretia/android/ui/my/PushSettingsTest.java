package com.braretia.android.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Looper;

import com.braretia.android.R;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.request.PersonMessageSetDto;
import com.braretia.android.ui.main.MainScreen;
import com.braretia.android.ui.my.activity.PushActivity;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.zcw.togglebutton.ToggleButton;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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

    @Test
    public void theShowDetailsSwitchTakesTheStoredSettingOnTheScreensThread() throws Exception {
        MainScreen.open();
        PersonMessageSetDto details = new PersonMessageSetDto();
        details.setShowMessage(1);
        CountDownLatch release = new CountDownLatch(1);
        store(details, release); // the socket's thread waits in this reply, so the screen's comes after its setup
        ToggleButton shown = Robolectric.buildActivity(PushActivity.class).setup().get().findViewById(R.id.toggle_btn1);
        release.countDown();
        store(details, new CountDownLatch(0)); // replies come in order: the screen's has been taken
        assertFalse(shown.isToggleOn());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.isToggleOn());
    }

    /** Stores the message settings and waits for the reply, which holds the socket's thread until release opens. */
    private static void store(PersonMessageSetDto settings, final CountDownLatch release) throws Exception {
        final CountDownLatch replied = new CountDownLatch(1);
        WebSocketService.instance.sendMessage(ActionType.PERSON_MESSAGE_SETTING, settings, new ActionListener() {
            @Override
            public void onSuccess(String payload) {
                replied.countDown();
                try {
                    release.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }

            @Override
            public void onError(ResponseCode code, String message) {
                onSuccess(message);
            }
        });
        assertTrue(replied.await(20, TimeUnit.SECONDS));
    }

    @SuppressWarnings("unchecked")
    private static int defaults() throws Exception {
        Field field = JPushInterface.class.getDeclaredField("sBuilders");
        field.setAccessible(true);
        return ((Map<Integer, BasicPushNotificationBuilder>) field.get(null)).get(1).notificationDefaults;
    }
}
