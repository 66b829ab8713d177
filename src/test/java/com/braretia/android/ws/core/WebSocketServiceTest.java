package com.braretia.android.ws.core;

import static com.braretia.android.ui.login.LoginFlowTest.logIn;
import static com.braretia.android.ui.login.LoginFlowTest.startAtLogin;
import static com.braretia.android.ui.login.LoginFlowTest.waitFor;
import static com.braretia.android.ui.login.LoginFlowTest.waitForStart;
import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.repository.chat.ConversationRepository;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.manager.EcMessageManager;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chat connection: handshake, requests answered through their listener, pushes, reconnecting. */
@RunWith(RobolectricTestRunner.class)
public class WebSocketServiceTest {
    private static final Callable<Boolean> CONNECTED = new Callable<Boolean>() {
        public Boolean call() {
            return WebSocketService.instance.isConnect();
        }
    };

    @Test
    public void aRequestIsAnsweredThroughItsListener() throws Exception {
        startAtLogin();
        waitFor(CONNECTED);
        final String[] answer = new String[2];
        WebSocketService.instance.sendMessage(ActionType.PERSON_DETAILS, Collections.singletonMap("id", 1002), new ActionListener() {
            public void onSuccess(String payload) {
                answer[0] = JSON.parseObject(payload).getString("name");
            }

            public void onError(ResponseCode code, String message) {
                answer[0] = "error " + code;
            }
        });
        WebSocketService.instance.sendMessage(ActionType.PERSON_DETAILS, Collections.singletonMap("id", 4242), new ActionListener() {
            public void onSuccess(String payload) {
                answer[1] = "found";
            }

            public void onError(ResponseCode code, String message) {
                answer[1] = code.name();
            }
        });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return answer[0] != null && answer[1] != null;
            }
        });
        assertEquals("Wang Fang", answer[0]);
        assertEquals(ResponseCode.LOGIN_NO.name(), answer[1]);
    }

    @Test
    public void aPushedMessageIsStoredAndAnAnswerSent() throws Exception {
        logInAsFirstUser();
        final List<String> seen = new CopyOnWriteArrayList<>();
        WebSocket other = new OkHttpClient().newWebSocket(new Request.Builder().url("http://im.example:12000").build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        seen.add(text);
                    }
                });
        other.send("{\"action\":100,\"header\":{\"mid\":\"1\"},\"body\":{\"phone\":\"13800000002\",\"password\":\"e10adc3949ba59abbe56e057f20f883e\"}}"); // md5 of 123456
        other.send("{\"action\":200,\"header\":{\"mid\":\"2\"},\"body\":{\"conversationType\":1,\"targetId\":1001,"
                + "\"type\":\"EC_MSG_TEXT\",\"content\":\"{\\\"text\\\":\\\"hi Ming\\\"}\"}}");
        final long[] conversation = new long[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (String s : seen) {
                    JSONObject reply = JSON.parseObject(s);
                    if (reply.getIntValue("action") == ActionType.MESSAGE && reply.getIntValue("receiveType") == 2) {
                        conversation[0] = JSON.parseObject(reply.getString("body")).getLongValue("conversationId");
                    }
                }
                return conversation[0] != 0 && !MessageRepository.getInstance().findByConversationId(conversation[0]).isEmpty();
            }
        });
        assertEquals("hi Ming", MessageRepository.getInstance().findByConversationId(conversation[0]).get(0).getContent());

        // as the chat screen does when it opens the conversation
        ConversationRepository.getInstance().saveByUserSingle(UserRepository.getInstance().findById(1002L), conversation[0]);
        final MessageEntity sent = MessageRepository.getInstance().createTextMsg("hi Fang", conversation[0], 1002, 1);
        EcMessageManager.instance().sendMssage(sent);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return sent.getSendStatus() == 3 && seen.toString().contains("hi Fang")
                        && MessageRepository.getInstance().findByMessageId(sent.getMessageId()) != null;
            }
        });
        assertEquals("hi Fang", MessageRepository.getInstance().findByMessageId(sent.getMessageId()).getContent());
        // both sides read the conversation, so later log-ins find no offline messages from this test
        other.send("{\"action\":206,\"header\":{\"mid\":\"3\"},\"body\":{\"conversationId\":" + conversation[0] + "}}");
        WebSocketService.instance.sendMessage(ActionType.READ, Collections.singletonMap("conversationId", conversation[0]), new ActionListener() {
            public void onSuccess(String payload) {
            }

            public void onError(ResponseCode code, String message) {
            }
        });
        other.close(1000, null);
    }

    @Test
    public void afterALogInOverAFreshConnectionItReconnectsByItself() throws Exception {
        startAtLogin();
        waitFor(CONNECTED);
        closeAndWait();
        // the log-in screen opened without a connection connects again and marks the start as complete
        Robolectric.buildActivity(LoginActivity.class).setup();
        waitFor(CONNECTED);
        closeAndWait();
        waitFor(CONNECTED);
    }

    private static void closeAndWait() throws Exception {
        Field socket = WebSocketService.class.getDeclaredField("mWebsocket");
        socket.setAccessible(true);
        ((WebSocket) socket.get(null)).close(1000, null);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !WebSocketService.instance.isConnect();
            }
        });
    }

    private static void logInAsFirstUser() throws Exception {
        LoginActivity login = startAtLogin();
        waitFor(CONNECTED);
        logIn(login, "123456");
        waitForStart(login);
    }
}
