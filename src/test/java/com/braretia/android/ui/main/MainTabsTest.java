package com.braretia.android.ui.main;

import static com.braretia.android.ui.login.LoginFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.braretia.android.R;
import com.braretia.android.packet.ActionType;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.main.fragment.ConversationFragment;
import com.braretia.android.ui.main.fragment.ProfileFragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bottom bar switches the tabs; a text from a colleague shows as the unread badge of the conversation tab. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void tabsSwitchAndAnIncomingTextRaisesTheUnreadBadge() throws Exception {
        final MainActivity main = MainScreen.open();
        final TextView badge = main.findViewById(R.id.tab_unread_notify);
        shadowOf(Looper.getMainLooper()).idle();
        final int before = count(badge);

        main.findViewById(R.id.bar_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.bar_profile).isSelected());
        assertFalse(main.findViewById(R.id.bar_conversation).isSelected());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(ProfileFragment.FRAGMENT_NAME).isVisible());
        main.findViewById(R.id.bar_conversation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.getSupportFragmentManager().findFragmentByTag(ProfileFragment.FRAGMENT_NAME).isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(ConversationFragment.FRAGMENT_NAME).isVisible());

        // Wang Fang (second seed account) writes to Li Ming from her own phone
        WebSocket fang = new OkHttpClient().newWebSocket(new Request.Builder().url("ws://127.0.0.1:12000/").build(),
                new WebSocketListener() {
                });
        Map<String, Object> login = new HashMap<>();
        login.put("phone", "13800000002");
        login.put("password", "e10adc3949ba59abbe56e057f20f883e"); // 123456, as the app sends it (md5)
        Map<String, Object> text = new HashMap<>();
        text.put("conversationType", 1);
        text.put("targetId", 1001);
        text.put("type", "EC_MSG_TEXT");
        text.put("content", JSON.toJSONString(Collections.singletonMap("text", "badge " + System.nanoTime())));
        fang.send(frame(ActionType.LOGIN, login));
        fang.send(frame(ActionType.MESSAGE, text));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return count(badge) > before;
            }
        });
        fang.close(1000, "");
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    private static int count(TextView badge) {
        return badge.getVisibility() != View.VISIBLE ? 0 : "99+".equals(badge.getText().toString()) ? 100
                : Integer.parseInt(badge.getText().toString());
    }

    private static String frame(int action, Map<String, Object> body) {
        Map<String, Object> frame = new HashMap<>();
        frame.put("action", action);
        frame.put("header", Collections.singletonMap("mid", "fang-" + action));
        frame.put("body", JSON.toJSONString(body));
        return JSON.toJSONString(frame);
    }
}
