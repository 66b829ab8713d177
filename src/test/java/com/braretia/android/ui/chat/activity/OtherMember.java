package com.braretia.android.ui.chat.activity;

import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.braretia.android.packet.ActionType;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** A second member on the stand-in's websocket, as another phone would be: logs in, sends texts, owns a group, sees pushes. */
class OtherMember {
    private final LinkedBlockingQueue<JSONObject> frames = new LinkedBlockingQueue<>();
    private final WebSocket socket;
    private int mid;

    private OtherMember() {
        socket = new OkHttpClient().newWebSocket(new Request.Builder().url("ws://127.0.0.1:12000/").build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        frames.add(JSON.parseObject(text));
                    }
                });
    }

    static OtherMember logIn(String phone) throws Exception {
        OtherMember member = new OtherMember();
        Map<String, Object> body = new HashMap<>();
        body.put("phone", phone);
        body.put("password", "e10adc3949ba59abbe56e057f20f883e"); // 123456, as the app sends it (md5)
        assertTrue("log-in refused", member.request(ActionType.LOGIN, body).getJSONObject("header").getIntValue("code") == 1);
        return member;
    }

    /** Sends a text (action 200); gives its message id. */
    long sendText(long toUserId, String text) throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("conversationType", 1);
        body.put("targetId", toUserId);
        body.put("type", "EC_MSG_TEXT");
        body.put("content", JSON.toJSONString(java.util.Collections.singletonMap("text", text)));
        JSONObject answer = request(ActionType.MESSAGE, body);
        assertTrue("not sent", answer.getJSONObject("header").getIntValue("code") == 1);
        return JSON.parseObject(answer.getString("body")).getLongValue("messageId");
    }

    /** Withdraws (撤回, action 203) a message this member sent. */
    void recall(long messageId) throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("messageId", messageId);
        assertTrue("recall refused", request(ActionType.MESSAGE_RECALL, body).getJSONObject("header").getIntValue("code") == 1);
    }

    /** Creates a group (action 300) of this member, its owner, and the others; gives its body (id, conversationId). */
    JSONObject createGroup(String name, long... members) throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("name", name);
        body.put("members", members);
        return JSON.parseObject(request(ActionType.CREATE_GROUP, body).getString("body"));
    }

    /** As the group's owner sets its notice (群公告, action 307). */
    void setNotice(long groupId, String content) throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("groupId", groupId);
        body.put("content", content);
        assertTrue("notice refused", request(ActionType.GROUP_ANNOUNCE_UPDATE, body).getJSONObject("header").getIntValue("code") == 1);
    }

    /** True when a message push (action 200) whose content holds the text arrives within 20 s. */
    boolean receivesPushOf(String text) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        for (JSONObject f; (f = frames.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; ) {
            if (f.getIntValue("receiveType") == 1 && f.getIntValue("action") == ActionType.MESSAGE && f.getString("body").contains(text)) {
                return true;
            }
        }
        return false;
    }

    void close() {
        socket.close(1000, "");
    }

    private JSONObject request(int action, Map<String, Object> body) throws Exception {
        String id = "other-" + (++mid);
        Map<String, Object> header = new HashMap<>();
        header.put("mid", id);
        Map<String, Object> frame = new HashMap<>();
        frame.put("action", action);
        frame.put("header", header);
        frame.put("body", JSON.toJSONString(body));
        socket.send(JSON.toJSONString(frame));
        long end = System.currentTimeMillis() + 20000;
        for (JSONObject f; (f = frames.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; ) {
            if (f.getIntValue("action") == action && id.equals(f.getJSONObject("header").getString("mid"))) {
                return f;
            }
        }
        throw new AssertionError("no answer to action " + action);
    }
}
