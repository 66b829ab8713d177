package com.braretia.android.ui.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.braretia.android.R;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.db.repository.chat.ConversationRepository;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.packet.dict.MessageContentType;
import com.braretia.android.packet.dict.MessageType;
import com.braretia.android.packet.response.body.PushMessage;
import com.braretia.android.ui.chat.adapter.ChatAdapter;
import com.braretia.android.ui.check.DataScreen;
import com.braretia.android.ui.group.activity.PersonDetailsActivity;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.my.activity.PersonActivity;
import com.braretia.android.ws.core.WebSocketService;
import com.braretia.android.ws.event.ConversationRefreshEvent;
import com.braretia.android.ws.manager.EcMessageManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pub.devrel.easypermissions.EasyPermissions;

/** Chat between Li Ming (the app) and Wang Fang (another member on the stand-in's websocket): single chat, and a group she owns. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private static ActivityController<MainActivity> main;

    /**
     * Lets butterknife's click guard re-enable itself (a shared static), so the next test's first tap is not dropped,
     * and ends the main screen, so a late refresh of its conversation list does not land in the next test.
     */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        if (main != null) {
            main.pause().stop().destroy();
            main = null;
        }
    }

    private static final long LI_MING = 1001L;
    private static final long WANG_FANG = 1002L;
    private static final long SUN_LI = 1003L;

    @Test
    public void aSentTextIsStoredPushedToTheOtherMemberAndListed() throws Exception {
        MainActivity main = logIn();
        OtherMember fang = OtherMember.logIn("13800000002");
        final ChatActivity chat = openChatWith(WANG_FANG);
        EditText input = chat.findViewById(R.id.menu_chat_input_edittext);
        input.setText("   ");
        chat.findViewById(R.id.menu_chat_input_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(chat.getString(R.string.messageNoEmpty), ShadowToast.getTextOfLatestToast());

        final String text = "hello " + System.nanoTime();
        input.setText(text);
        chat.findViewById(R.id.menu_chat_input_send).performClick();
        final RecyclerView list = chat.findViewById(R.id.chat_list);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the row sends its message once bound
                MessageEntity sent = stored(chat, text);
                return sent != null && sent.getSendStatus() == 3 && sent.getMessageId() > 0 && shows(list, text);
            }
        });
        assertTrue(fang.receivesPushOf(text));
        fang.close();

        final View conversations = main.findViewById(R.id.mainFragment1_listview);
        main.findViewById(R.id.bar_conversation).performClick();
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shows(conversations, text);
            }
        });
    }

    @Test
    public void aTextSentInAChatLeftOpenBehindAnotherGoesToItsOwnConversation() throws Exception {
        logIn();
        OtherMember fang = OtherMember.logIn("13800000002");
        final ChatActivity chat = openChatWith(WANG_FANG);
        openChatWith(SUN_LI); // a second chat opened over the first
        final String text = "still for Fang " + System.nanoTime();
        ((EditText) chat.findViewById(R.id.menu_chat_input_edittext)).setText(text);
        chat.findViewById(R.id.menu_chat_input_send).performClick();
        final RecyclerView list = chat.findViewById(R.id.chat_list);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the row sends its message once bound
                ChatAdapter rows = (ChatAdapter) list.getAdapter();
                return rows.getItemCount() > 0 && text.equals(rows.getMessage(rows.getItemCount() - 1).getContent())
                        && rows.getMessage(rows.getItemCount() - 1).getSendStatus() == 3;
            }
        });
        assertNotNull(stored(chat, text)); // in the first chat's conversation
        assertTrue(fang.receivesPushOf(text));
        fang.close();
    }

    @Test
    public void aTextPushedByTheOtherMemberShowsInTheOpenChat() throws Exception {
        logIn();
        final ChatActivity chat = openChatWith(WANG_FANG);
        OtherMember fang = OtherMember.logIn("13800000002");
        final String text = "hi back " + System.nanoTime();
        fang.sendText(LI_MING, text);
        fang.close();
        final RecyclerView list = chat.findViewById(R.id.chat_list);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                ChatAdapter rows = (ChatAdapter) list.getAdapter();
                return rows.getItemCount() > 0 && text.equals(rows.getMessage(rows.getItemCount() - 1).getContent());
            }
        });
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(list, text));
        assertEquals(1, stored(chat, text).getDirection());
    }

    @Test
    public void aTextReceivedWhileOfflineIsPreviewedThenShownAsReceivedInItsChat() throws Exception {
        WebSocketService.instance.destroy(); // offline: an earlier test's session is closed
        WebSocketService.instance.clear();
        OtherMember fang = OtherMember.logIn("13800000002");
        final String text = "while you were out " + System.nanoTime();
        fang.sendText(LI_MING, text);
        fang.close();
        MainActivity main = logIn();
        final ListView conversations = main.findViewById(R.id.mainFragment1_listview);
        main.findViewById(R.id.bar_conversation).performClick();
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shows(conversations, text);
            }
        });
        for (int i = 0; i < conversations.getChildCount(); i++) {
            if (shows(conversations.getChildAt(i), text)) {
                conversations.performItemClick(conversations.getChildAt(i), conversations.getFirstVisiblePosition() + i, 0);
            }
        }
        final ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, LoginFlowTest.waitForStart(main)).setup().get();
        final RecyclerView list = chat.findViewById(R.id.chat_list);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                return shows(list, text); // a received text row, not an empty notice row
            }
        });
    }

    @Test
    public void aTextSentAfterOneRecalledWhileOfflineIsShownInItsChat() throws Exception {
        WebSocketService.instance.destroy(); // offline: an earlier test's session is closed
        WebSocketService.instance.clear();
        OtherMember fang = OtherMember.logIn("13800000002");
        fang.recall(fang.sendText(LI_MING, "sent by mistake " + System.nanoTime()));
        final String text = "this one instead " + System.nanoTime();
        fang.sendText(LI_MING, text);
        fang.close();
        logIn();
        final ChatActivity chat = openChatWith(WANG_FANG);
        final RecyclerView list = chat.findViewById(R.id.chat_list);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                return shows(list, text);
            }
        });
    }

    @Test
    public void aCardSentCarriesTheNameThatTheOtherMemberReads() throws Exception {
        logIn();
        OtherMember fang = OtherMember.logIn("13800000002");
        final ChatActivity chat = openChatWith(WANG_FANG);
        chat.findViewById(R.id.menu_chat_input_add).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the menu opens once the keyboard is down
        tapRow(chat.findViewById(R.id.menu_chat_input_addMenu), "名片");
        Intent pick = LoginFlowTest.waitForStart(chat);
        CardActivity card = Robolectric.buildActivity(CardActivity.class, pick).setup().get();
        tapRow(card.findViewById(R.id.trans_lv), "Sun Li");
        DataScreen.press("确定");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(chat).receiveResult(pick, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        final RecyclerView list = chat.findViewById(R.id.chat_list);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                MessageEntity sent = stored(chat, "Sun Li");
                return sent != null && sent.getSendStatus() == 3;
            }
        });
        assertTrue(fang.receivesPushOf("Sun Li"));
        fang.close();
    }

    @Test
    public void aClearedHistoryLeavesNoPreviewInTheConversationList() throws Exception {
        MainActivity main = logIn();
        final ChatActivity chat = openChatWith(WANG_FANG);
        final String text = "to be cleared " + System.nanoTime();
        ((EditText) chat.findViewById(R.id.menu_chat_input_edittext)).setText(text);
        chat.findViewById(R.id.menu_chat_input_send).performClick();
        final RecyclerView list = chat.findViewById(R.id.chat_list);
        final View conversations = main.findViewById(R.id.mainFragment1_listview);
        main.findViewById(R.id.bar_conversation).performClick();
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                return shows(conversations, text);
            }
        });
        chat.findViewById(R.id.fir_list_add_tv).performClick();
        PersonDetailsActivity details = Robolectric.buildActivity(PersonDetailsActivity.class, LoginFlowTest.waitForStart(chat)).setup().get();
        details.findViewById(R.id.person_details_clear_rl).performClick();
        DataScreen.press("确定");
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !shows(conversations, text);
            }
        });
    }

    @Test
    public void aNoticeSetByTheGroupOwnerIsALineInTheMembersChat() throws Exception {
        logIn();
        OtherMember fang = OtherMember.logIn("13800000002");
        JSONObject group = fang.createGroup("Notice " + System.nanoTime(), LI_MING);
        final String notice = "Meeting at nine " + System.nanoTime();
        fang.setNotice(group.getLongValue("id"), notice);
        fang.close();
        final long conversationId = group.getLongValue("conversationId");
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (MessageEntity m : MessageRepository.getInstance().findWorkListByConversationId(conversationId, 0)) {
                    if (("修改公告:" + notice).equals(m.getContent())) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Test
    public void aMemberTappedToBeRemindedIsTickedCountedAndStaysTickedWhileSearching() throws Exception {
        logIn();
        OtherMember fang = OtherMember.logIn("13800000002");
        JSONObject group = fang.createGroup("Remind " + System.nanoTime(), LI_MING);
        fang.close();
        final long conversationId = group.getLongValue("conversationId");
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ConversationRepository.getInstance().findByConversationId(conversationId) != null;
            }
        });
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra(ChatActivity.TYPE, 2)
                .putExtra(ChatActivity.TARGET_ID, group.getLongValue("id")).putExtra(ChatActivity.CONVERSATION_ID, conversationId)
                .putExtra(ChatActivity.NAME, group.getString("name"))).setup().get();
        chat.findViewById(R.id.fir_list_add_tv).performClick(); // 详情 stores the group's members
        LoginFlowTest.waitForStart(chat);
        ((EditText) chat.findViewById(R.id.menu_chat_input_edittext)).setText("@");
        RemindActivity remind = Robolectric.buildActivity(RemindActivity.class, LoginFlowTest.waitForStart(chat)).setup().get();
        RecyclerView rows = remind.findViewById(R.id.plan_lv);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), "Wang Fang")) { // a finger on the member's box
                View name = rows.getChildAt(i).findViewById(R.id.cb);
                int[] at = new int[2];
                name.getLocationInWindow(at);
                for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    name.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                            at[0] + name.getWidth() / 2f, at[1] + name.getHeight() / 2f, 0));
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle(); // the click runs as the finger lifts
        ((EditText) remind.findViewById(R.id.filter_edit)).setText("Wa");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("确定(1)", ((TextView) remind.findViewById(R.id.tv_save)).getText().toString());
        assertTrue(((CheckBox) rows.getChildAt(0).findViewById(R.id.cb)).isChecked());
    }

    @Test
    public void aChatWithSomeoneOutsideTheSyncedContactsCloses() throws Exception {
        logIn();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent()
                .putExtra(ChatActivity.NAME, "Nobody").putExtra(ChatActivity.TYPE, 1)
                .putExtra(ChatActivity.TARGET_ID, 999999L).putExtra(ChatActivity.CONVERSATION_ID, 999999L)).setup().get();
        assertTrue(chat.isFinishing());
        assertEquals(chat.getString(R.string.noThisCon), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVoiceHeldWithTheFingerSlightlyUpIsSent() throws Exception {
        logIn();
        ChatActivity chat = openChatWith(WANG_FANG);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        chat.findViewById(R.id.menu_chat_input_speak).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the voice panel opens once the keyboard is down
        ChatAdapter rows = (ChatAdapter) ((RecyclerView) chat.findViewById(R.id.chat_list)).getAdapter();
        int shown = rows.getItemCount();
        View push = chat.findViewById(R.id.menu_chat_speak_pushIV);
        int[] ys = {100, 50, 50}; // a finger down, drawn 50 px up (only the slide-to-cancel hint), lifted there
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            if (actions[i] == MotionEvent.ACTION_UP) {
                Thread.sleep(1200); // the recording is timed by the wall clock, in whole seconds
            }
            push.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], 10, ys[i], 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, rows.getItemCount());
        assertEquals(MessageContentType.VOICE, rows.getMessage(shown).getType());
    }

    @Test
    public void aGroupDissolvedOrThisUserRemovedClosesOnlyThatGroupsChat() throws Exception {
        logIn();
        OtherMember fang = OtherMember.logIn("13800000002");
        JSONObject group = fang.createGroup("Elsewhere " + System.nanoTime(), LI_MING);
        fang.close();
        final long conversationId = group.getLongValue("conversationId");
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ConversationRepository.getInstance().findByConversationId(conversationId) != null;
            }
        });
        ChatActivity single = openChatWith(WANG_FANG);
        groupNotification(group, 3, "Wang Fang将Li Ming移出了群聊"); // removed from the group (移出)
        groupNotification(group, 6, "群组解散");
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(single.isFinishing());

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra(ChatActivity.TYPE, 2)
                .putExtra(ChatActivity.TARGET_ID, group.getLongValue("id")).putExtra(ChatActivity.CONVERSATION_ID, conversationId)
                .putExtra(ChatActivity.NAME, group.getString("name"))).setup().get();
        groupNotification(group, 6, "群组解散");
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), chat.getString(R.string.groupHaveDisturb)));
    }

    /** A group notification (operation 3 removes Li Ming) pushed by Wang Fang, the group's owner, as the stand-in pushes one. */
    private static void groupNotification(JSONObject group, int operation, String tip) {
        JSONObject fang = new JSONObject();
        fang.put("id", WANG_FANG);
        fang.put("userId", WANG_FANG);
        fang.put("name", "Wang Fang");
        fang.put("avatar", "");
        JSONObject content = new JSONObject();
        content.put("operation", operation);
        content.put("operator", fang);
        content.put("targetUsers", JSON.parseArray("[{\"userId\": " + LI_MING + "}]"));
        content.put("data", "{\"tip\": \"" + tip + "\", \"show\": true}");
        JSONObject push = new JSONObject();
        push.put("conversationID", group.getLongValue("conversationId"));
        push.put("conversationType", 2);
        push.put("type", "EC_NTF_GROUP");
        push.put("messageID", System.nanoTime());
        push.put("pusher", fang);
        push.put("dateline", System.currentTimeMillis() / 1000);
        push.put("targetId", group.getLongValue("id"));
        push.put("content", content.toJSONString());
        EcMessageManager.instance().onRecvMessage(JSON.parseObject(push.toJSONString(), PushMessage.class), "ANDROID");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openingAChatAsksForStorageTheMicrophoneAndTheCameraUntilAllAreAllowed() throws Exception {
        logIn();
        final List<String> asked = new ArrayList<>(); // the request open on the device: one at a time
        final int[] code = new int[1];
        ActivityCompat.setPermissionCompatDelegate(new ActivityCompat.PermissionCompatDelegate() {
            public boolean requestPermissions(Activity activity, String[] permissions, int requestCode) {
                if (!(activity instanceof ChatActivity)) {
                    return false;
                }
                if (asked.isEmpty()) {
                    asked.addAll(Arrays.asList(permissions));
                    code[0] = requestCode;
                } else { // as a device does: a second request while one is open is cancelled
                    activity.onRequestPermissionsResult(requestCode, new String[0], new int[0]);
                }
                return true;
            }

            public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                return false;
            }
        });
        try {
            ChatActivity chat = openChatWith(WANG_FANG);
            for (int round = 0; round < 5 && !asked.isEmpty(); round++) { // the user allows what is asked
                String[] permissions = asked.toArray(new String[0]);
                int[] results = new int[permissions.length];
                for (int i = 0; i < permissions.length; i++) { // a special permission is not given to a request
                    results[i] = Manifest.permission.WRITE_SETTINGS.equals(permissions[i]) ? PackageManager.PERMISSION_DENIED
                            : PackageManager.PERMISSION_GRANTED;
                    if (results[i] == PackageManager.PERMISSION_GRANTED) {
                        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions[i]);
                    }
                }
                asked.clear();
                chat.onRequestPermissionsResult(code[0], permissions, results);
            }
            assertTrue(EasyPermissions.hasPermissions(chat, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA));
        } finally {
            ActivityCompat.setPermissionCompatDelegate(null);
        }
    }

    @Test
    public void aMessageForwardedToAGroupKeepsItsOwnType() throws Exception {
        assertEquals(MessageType.EC_MSG_VIDEO, MessageType.valueOf(MessageContentType.VIDEO)); // a video's code reads back as a video
        MainActivity main = logIn();
        OtherMember fang = OtherMember.logIn("13800000002");
        final JSONObject group = fang.createGroup("Forward " + System.nanoTime(), LI_MING);
        final String text = "pass it on " + System.nanoTime();
        final long messageId = fang.sendText(LI_MING, text);
        fang.close();
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return MessageRepository.getInstance().findByMessageId(messageId) != null;
            }
        });
        final TransmitActivity transmit = Robolectric.buildActivity(TransmitActivity.class, new Intent("two").putExtra("messageId", messageId)
                .putExtra("groupConId", group.getLongValue("conversationId"))
                .putExtra("groupType", 2).putExtra("groupName", group.getString("name"))).setup().get();
        final Refreshes refreshes = new Refreshes();
        EventBus.getDefault().register(refreshes);
        DataScreen.press("确定");
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (MessageEntity m : MessageRepository.getInstance().findWorkListByConversationId(group.getLongValue("conversationId"), 0)) {
                    if (text.equals(m.getContent()) && transmit.isFinishing() && refreshes.seen) { // sent: the screen closes, the list is told
                        assertEquals(MessageContentType.TEXT, m.getType());
                        return true;
                    }
                }
                return false;
            }
        });
        EventBus.getDefault().unregister(refreshes);
        shadowOf(Looper.getMainLooper()).idle();
        final View title = main.findViewById(R.id.conversation_title_tv);
        LoginFlowTest.waitFor(new Callable<Boolean>() { // the list's refresh ends here rather than in the next test
            public Boolean call() {
                return shows(title, main.getString(R.string.app_name));
            }
        });
    }

    public static class Refreshes {
        volatile boolean seen;

        @Subscribe
        public void onRefresh(ConversationRefreshEvent event) {
            seen = true;
        }
    }

    public static MainActivity logIn() throws Exception {
        LoginActivity login = LoginFlowTest.startAtLogin();
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return WebSocketService.instance.isConnect();
            }
        });
        LoginFlowTest.logIn(login, "123456");
        main = Robolectric.buildActivity(MainActivity.class, LoginFlowTest.waitForStart(login)).setup();
        return main.get();
    }

    /** As from a person's card: "send message" starts (request 501) the single chat and opens it. */
    static ChatActivity openChatWith(long userId) throws Exception {
        PersonActivity person = Robolectric.buildActivity(PersonActivity.class, new Intent().putExtra("userId", userId)).setup().get();
        person.findViewById(R.id.sendChatMessageBtn).performClick();
        Intent intent = LoginFlowTest.waitForStart(person);
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return chat;
    }

    static MessageEntity stored(ChatActivity chat, String text) {
        long conversationId = chat.getIntent().getLongExtra(ChatActivity.CONVERSATION_ID, 0);
        for (MessageEntity m : MessageRepository.getInstance().findWorkListByConversationId(conversationId, 0)) {
            if (text.equals(m.getContent())) {
                return m;
            }
        }
        return null;
    }

    /** Taps the row that shows the text, of a list or grid in the view. */
    static void tapRow(View in, String text) {
        shadowOf(Looper.getMainLooper()).idle(); // laid out
        if (in instanceof AdapterView) {
            AdapterView<?> rows = (AdapterView<?>) in;
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (shows(rows.getChildAt(i), text)) {
                    rows.performItemClick(rows.getChildAt(i), rows.getFirstVisiblePosition() + i, 0);
                }
            }
        }
        for (int i = 0; in instanceof ViewGroup && !(in instanceof AdapterView) && i < ((ViewGroup) in).getChildCount(); i++) {
            tapRow(((ViewGroup) in).getChildAt(i), text);
        }
    }

    public static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
