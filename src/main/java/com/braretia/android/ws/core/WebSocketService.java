/*
 * Keeps one OkHttp WebSocket to the messaging server, sends JSON requests over it and routes every
 * incoming text frame. sendMessage wraps a body in an EcRequest carrying the device id, session id
 * and a fresh numeric mid, and stores the caller's listener under that mid; onMessage finds that
 * listener again by the reply's mid and calls it once. A handshake reply supplies the session id
 * and moves the status to CONNECTIONED, while push frames are sorted by their "type" field and
 * handed to the message, unread and contacts managers. initByAppStartup must run before connect,
 * and the close and failure callbacks reset the shared static state and schedule reconnects.
 */
package com.braretia.android.ws.core;

import android.os.Handler;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.PacketHeader;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.dict.MessageType;
import com.braretia.android.packet.request.EcRequest;
import com.braretia.android.packet.request.RequestHeader;
import com.braretia.android.packet.response.EcResponse;
import com.braretia.android.packet.response.body.HandShakeBody;
import com.braretia.android.packet.response.body.HaveReadMessage;
import com.braretia.android.packet.response.body.ManagePushMessage;
import com.braretia.android.packet.response.body.PushMessage;
import com.braretia.android.packet.response.body.PushRemoveMessage;
import com.braretia.android.packet.response.body.PushUnknowMessage;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.event.ConnectionEvent;
import com.braretia.android.ws.manager.EcContactsManager;
import com.braretia.android.ws.manager.EcHeartbeatManager;
import com.braretia.android.ws.manager.EcMessageManager;
import com.braretia.android.ws.manager.EcReconnectManager;
import com.braretia.android.ws.manager.EcSocketManager;
import com.braretia.android.ws.manager.EcUnreadManager;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.SocketException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

public class WebSocketService {
    private static final String LOG_TAG = "WebSocketService";

    public final static WebSocketService instance = new WebSocketService();
    private OkHttpClient okHttpClient;
    private Request request;
    /**
     * Pending reply callbacks keyed by mid; an entry is removed when its reply arrives, and the
     * whole map is cleared on close.
     */
    private static final Map<String, ActionListener> listeners = new ConcurrentHashMap<>();
    /**
     * Source of mids; each send increments it, so the first mid is "1".
     */
    private static final AtomicLong atomic = new AtomicLong(0L);
    private static ConnectionStatus connectionStatus = ConnectionStatus.NONE;
    private String sessionId;
    private String deviceId;
    private static boolean initialize = false;
    /**
     * Static, like the status, listeners and initialize flag, so every reference through instance
     * sees the same socket.
     */
    private static WebSocket mWebsocket;
    private Lock mLock;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the singleton, so
     * reconnect runnables run on that thread.
     */
    private final Handler reConnectHandler = new Handler();

    private WebSocketService() {
        // The instance is created when the class loads, so the application component must already
        // exist at that point.
        JtecApplication.getInstance().getAppComponent().injectWebSocketService(this);
    }


    /**
     * Builds the request, client and lock that connect needs; calling connect first would fail on
     * a null client or lock.
     */
    public void initByAppStartup() {
//        build http request
        String wsUrl = "http://im.example:12000";
        String protocol_web = "Sec-WebSocket-Protocol";
        request = new Request.Builder().get().url(wsUrl).addHeader(protocol_web, "JingTongXY").build();
        deviceId = DeviceUtils.getAndroidID();
        okHttpClient = buildHttpClient();
        mLock = new ReentrantLock();
    }

    private OkHttpClient buildHttpClient() {
//        build okhttp client
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(interceptor);
        // 120 s read, write and connect timeouts. The BODY logging level above logs full message
        // bodies.
        builder.readTimeout(120, TimeUnit.SECONDS);
        builder.writeTimeout(120, TimeUnit.SECONDS);
        builder.connectTimeout(120, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        return builder.build();

    }

    /**
     * @param action   发送消息的类型
     * @param body     消息体
     * @param listener 回调
     */
    public <T> void sendMessage(int action, T body, ActionListener listener) {
        // These early exits report through the listener. The later mid and CLOSING checks return
        // without any callback.
        if (!initialize) {
            LogUtils.e(LOG_TAG, "WebSocket Service instance has not initialize！");
            listener.onError(ResponseCode.ServiceNotInitialize, "");
            return;
        }
        if (StringUtils.isEmpty(sessionId)) {
            LogUtils.e(LOG_TAG, "EcServer Session Id is Empty！");
            listener.onError(ResponseCode.SessionNotFound, "");
            return;
        }
        // incrementAndGet gives each call a distinct mid, so the containsKey guard only returns
        // when an entry with that key is still pending.
        final String mid = String.valueOf(atomic.incrementAndGet());
        if (listeners.containsKey(mid)) {
            return;
        }
        if (connectionStatus == ConnectionStatus.CLOSING) {
            return;
        }
        RequestHeader header = new RequestHeader();
//        设置消息头信息
        header.setDeviceId(deviceId);

        header.setMid(mid);
        header.setSid(sessionId);

        EcRequest<T> request = new EcRequest<>();
        request.setHeader(header);
        request.setBody(body);
//        消息类型
        request.setAction(action);

        boolean sent = false;
        try {
//            转Json String
            String jsonString = JSON.toJSONString(request);
            Log.i(LOG_TAG, "WebSocket SendMessage is " + jsonString);
            // If send returns false, or throws, sent stays false and a reconnect is attempted
            // after the listener has been handled.
            sent = mWebsocket.send(jsonString);
            // The listener is stored even when send returned false; it stays in the map until a
            // matching reply comes or the socket closes.
            listeners.put(mid, listener);
        } catch (Exception e) {
            Log.e(LOG_TAG, "WebSocket SendMessage has error!", e);
            if (listener != null) {
                listener.onError(ResponseCode.Exception, "");
            }
            listeners.remove(mid);
        }
        if (!sent)
            reConnect();

    }

    public void sendMessage(int action, ActionListener listener) {
        // Sends an empty map as the body for actions that need no payload.
        sendMessage(action, Collections.emptyMap(), listener);
    }

    //    设置WS监听器
    private final WebSocketListener socketListener = new WebSocketListener() {

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            super.onOpen(webSocket, response);

            Log.i(LOG_TAG, "onOpen: " + response);
            // A pending delayed reconnect is cancelled once the socket opens. The status stays as
            // it was until the handshake reply arrives.
            reConnectHandler.removeCallbacks(reconnectRunnable);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
//        response body
            EcResponse ecResponse = JSON.parseObject(text, EcResponse.class);

            // parseObject yields null for empty text, so such frames are dropped.
            if (EmptyUtils.isEmpty(ecResponse)) {
                return;
            }

            Log.i(LOG_TAG, "OnMessage:  " + text);
            int type = ecResponse.getReceiveType();
            String contents = ecResponse.getBody();
            // Receive type 2 marks a reply to a request; any other value is treated as a server
            // push.
            if (type == 2) {
                if (ecResponse.getAction() != ActionType.HANDSHAKE) {
                    PacketHeader packetHeader = ecResponse.getHeader();
//                    获得message 实体类的 id
                    String mid = packetHeader.getMid();
                    ActionListener listener = listeners.get(mid);
//                    判断listener是否为空
                    if (listener != null) {
                        try {
                            // If the header code matches no ResponseCode constant, or a listener
                            // callback throws, the catch reports ERROR. Either way the listener is
                            // then removed, so each listener fires at most once.
                            ResponseCode code = ResponseCode.valueOf(packetHeader.getCode());
                            switch (code) {
                                case Success:
                                    listener.onSuccess(contents);
                                    break;
                                default:
                                    listener.onError(code, contents);
                            }
                        } catch (Exception e) {
                            Log.e(LOG_TAG, "Action Listener has error!", e);
                            listener.onError(ResponseCode.ERROR, "");
                        }
                        listeners.remove(mid);
                    }
                } else {
//                    返回值是 BODY是实体类
                    HandShakeBody handShakeBody = JSON.parseObject(contents, HandShakeBody.class);
//                    获得sessionId 对象
                    sessionId = handShakeBody.getSessionId();
                    EcSocketManager.instance().registerDevice();
                    EcHeartbeatManager.instance().onNetSuccess();
                    EventBus.getDefault().post(new ConnectionEvent(true));
                    connectionStatus = ConnectionStatus.CONNECTIONED;

                }

            } else {
//                设置PUSH推送消息
                Log.d(LOG_TAG, "接收到推送消息，开始发送广播");

                if (EmptyUtils.isEmpty(contents)) {
                    return;
                }
                // The push body is parsed a second time only to read its "type" field, which
                // selects the concrete body class below.
                String type1 = JSON.parseObject(contents).getString("type");
                if (StringUtils.isEmpty(type1)) {
                    LogUtils.i(LOG_TAG, "接收到未知消息 :" + text);
                    return;

                }
                MessageType messageType = MessageType.EC_UNKNOW;
                try {
                    // Enum valueOf throws IllegalArgumentException for an unknown name;
                    // messageType then keeps its EC_UNKNOW default and the frame goes to the
                    // unknown-message path.
                    messageType = MessageType.valueOf(type1);
                } catch (IllegalArgumentException iae) {
                    LogUtils.e("messageType", iae);
                } catch (Exception e) {
                    messageType = MessageType.EC_UNKNOW;
                }
                if (EmptyUtils.isEmpty(messageType) || messageType.equals(MessageType.EC_UNKNOW)) {
                    PushUnknowMessage pushUnknowMessage = JSON.parseObject(contents, PushUnknowMessage.class);
                    EcMessageManager.instance().onRecvUnknowMessage(pushUnknowMessage);
                    return;
                }
                switch (messageType) {
                    case EC_MSG_TEXT:
                    case EC_MSG_IMAGE: {
                        PushMessage pushMessage = JSON.parseObject(contents, PushMessage.class);
                        // Text and image pushes without a conversation id, or with id 0, are
                        // dropped. Pushes sent by the logged-in user from a device reported as
                        // "ANDROID" are also skipped, so this device's own messages are not
                        // counted twice.
                        if (EmptyUtils.isEmpty(pushMessage.getConversationID()) || pushMessage.getConversationID() == 0) {
                            return;
                        }
                        if (pushMessage.getPusher().getId() == JtecApplication.getInstance().getLoginUserId() && ecResponse.getHeader().getDev().equals("ANDROID")) {
                            return;
                        }
                        EcMessageManager.instance().onRecvMessage(pushMessage, ecResponse.getHeader().getDev());
                        EcUnreadManager.instance().add(pushMessage);
                        break;
                    }
                    case EC_MSG_GROUP_NOTICE:
                    case EC_MSG_CARD:
                    case EC_MSG_LOCATION:
                    case EC_MSG_FILE:
                    case EC_MSG_VOICE:
                    case EC_NTF_GROUP:
                    case EC_MSG_GROUP_QUIT_NOTICE:
                    case EC_APP_WORK:
                    case EC_NTF_MSG:
                        PushMessage pushMessage1 = JSON.parseObject(contents, PushMessage.class);
                        // Id 0 is allowed here only when conversationType is 3; for example id 0
                        // with type 1 is dropped, id 0 with type 3 is delivered.
                        if (pushMessage1.getConversationID() == 0 && pushMessage1.getConversationType() != 3) {
                            return;
                        }
                        EcMessageManager.instance().onRecvMessage(pushMessage1, ecResponse.getHeader().getDev());
                        EcUnreadManager.instance().add(pushMessage1);
                        break;
                    case EC_STS_READ:
                        HaveReadMessage haveReadMessage = JSON.parseObject(contents, HaveReadMessage.class);
                        if (EmptyUtils.isEmpty(haveReadMessage.getConversationID()) || haveReadMessage.getConversationID() == 0) {
                            return;
                        }
                        // An empty PushMessage is added to the unread manager before the read
                        // receipt is forwarded.
                        EcUnreadManager.instance().add(new PushMessage());
                        EcMessageManager.instance().onResponeRead(haveReadMessage);
                        break;
                    case EC_STS_TPYING:
                        PushMessage pushMessage = JSON.parseObject(contents, PushMessage.class);
                        if (EmptyUtils.isEmpty(pushMessage.getConversationID()) || pushMessage.getConversationID() == 0) {
                            return;
                        }
                        EcMessageManager.instance().onRecvState(pushMessage);
                        break;
                    case EC_NTF_CONTACTS:
                        break;
                    case EC_NTF_MANAGER:
                        ManagePushMessage managePushMessage = JSON.parseObject(contents, ManagePushMessage.class);
                        EcContactsManager.instance().onRecvManageMessage(managePushMessage);
                        break;
                    case EC_NTF_REMOVE:
                        PushRemoveMessage pushRemoveMessage = JSON.parseObject(contents, PushRemoveMessage.class);
                        EcContactsManager.instance().onRemoveManageMessage(pushRemoveMessage);
                        break;
                    default:
                        PushUnknowMessage pushUnknowMessage = JSON.parseObject(contents, PushUnknowMessage.class);
                        if (EmptyUtils.isNotEmpty(pushUnknowMessage.getContent()))
                            EcMessageManager.instance().onRecvUnknowMessage(pushUnknowMessage);
                        // This check runs after onRecvUnknowMessage, so the return skips nothing;
                        // forwarding depends only on the content being non-empty.
                        if (pushUnknowMessage.getPusher().getId() == JtecApplication.getInstance().getLoginUserId() && ecResponse.getHeader().getDev().equals("ANDROID")) {
                            return;
                        }
                }

            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            super.onMessage(webSocket, bytes);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);
            LogUtils.i("The WebSocket is onClosing!");
            // Answers the server's close with normal code 1000. The CLOSING status makes
            // sendMessage drop new requests silently.
            webSocket.close(1000, null);
            connectionStatus = ConnectionStatus.CLOSING;
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);
            LogUtils.i("The WebSocket is colosed!");
            // Pending listeners are discarded without a callback, so requests still waiting for a
            // reply never complete.
            listeners.clear();
            sessionId = null;
            connectionStatus = ConnectionStatus.NONE;
            LogUtils.e("WS服务断开!");
            // When isCompleted is false the service is cleared and no reconnect is scheduled. The
            // socket is posted on the EventBus whenever changUser is set.
            if (!JtecApplication.getInstance().isCompleted()) {
                clear();
                if (JtecApplication.getInstance().changUser) {
                    EventBus.getDefault().post(webSocket);
                }
                return;
            }

            if (JtecApplication.getInstance().changUser) {
                EventBus.getDefault().post(webSocket);
            }
            EcReconnectManager.instance().startTimer();


        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            connectionStatus = ConnectionStatus.NONE;
            // ConnectException is a subclass of SocketException, so it must be tested first.
            // Otherwise it would take the immediate-retry branch instead of the 2 s delay.
            if (t instanceof ConnectException) {
                LogUtils.e("无法连接WS服务!");
                reConnectHandler.postDelayed(reconnectRunnable, 2000);
            } else if (t instanceof EOFException) {
                clear();
                LogUtils.e("WS服务断开!");
                if (!JtecApplication.getInstance().isCompleted()) {
                    return;
                }
                // This anonymous Runnable is not reconnectRunnable, so removeCallbacks in onOpen
                // and destroy cannot cancel it.
                reConnectHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        instance.reConnect();
                    }
                }, 2000);
            } else if (t instanceof SocketException) {
                clear();
                LogUtils.e("WS服务断开,timed out!");
                // Other throwables only reset the status to NONE and schedule no retry.
                reConnectHandler.postDelayed(reconnectRunnable, 0);
            }

        }
    };


    public void connect() {
        if (!NetworkUtils.isConnected()) {
            Log.i(LOG_TAG, "当前网络不可用!");
            // With no network, retrying is left to the reconnect manager's timer instead of
            // opening a socket.
            EcReconnectManager.instance().startTimer();
            return;
        }
        deviceId = DeviceUtils.getAndroidID();
        // Cancels all queued and running calls on this client, including a previous WebSocket that
        // is still connecting, before a new one is started.
        okHttpClient.dispatcher().cancelAll();

        try {
            mLock.lockInterruptibly();
            try {
                // newWebSocket returns at once and connects in the background; the result arrives
                // through socketListener.
                mWebsocket = okHttpClient.newWebSocket(request, socketListener);
            } finally {
                mLock.unlock();
            }
        } catch (InterruptedException ignored) {
        }
        // initialize is set even though the handshake has not completed yet. sendMessage still
        // refuses to send until onMessage stores a session id.
        initialize = true;
    }

    /**
     * A single shared instance, so removeCallbacks can cancel one that is still pending.
     */
    private Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            instance.reConnect();
        }
    };

    public void reConnect() {
        // isConnect is false until the handshake finishes, so a call made while a socket is still
        // opening starts a new connect, which cancels that socket.
        if (!isConnect()) {
            LogUtils.i("ECService", "reConnect");
            connect();
        }
    }

    public boolean isConnect() {
        return mWebsocket != null && connectionStatus == ConnectionStatus.CONNECTIONED;
    }

    public void destroy() {
        reConnectHandler.removeCallbacks(reconnectRunnable);
        EcReconnectManager.instance().stopTimer();
        // Closing with code 1000 leads to onClosed, which may still start the reconnect timer when
        // isCompleted is true.
        if (EmptyUtils.isNotEmpty(mWebsocket))
            mWebsocket.close(1000, "Just disconnect");
    }

    //停止WS服务而不重连
    public void clear() {
        // Only resets fields; it does not close the socket. Afterwards sendMessage fails with
        // ServiceNotInitialize until connect runs again, and connect restores deviceId.
        if (EmptyUtils.isNotEmpty(mWebsocket)) {
            connectionStatus = ConnectionStatus.NONE;
            listeners.clear();
            mWebsocket = null;
            initialize = false;
            sessionId = null;
            deviceId = null;
        }

    }


}
