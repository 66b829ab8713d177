package com.braretia.android.ws.manager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.MessageConstant;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.im.DeleteEvent;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.db.repository.chat.GroupRepository;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.dict.MessageContentType;
import com.braretia.android.packet.dict.MessageType;
import com.braretia.android.packet.request.message.ImageMessage;
import com.braretia.android.packet.request.message.SendFileMessage;
import com.braretia.android.packet.request.message.TextMessage;
import com.braretia.android.packet.request.message.VoiceMessage;
import com.braretia.android.packet.response.body.HaveReadMessage;
import com.braretia.android.packet.response.body.PushMessage;
import com.braretia.android.packet.response.body.PushUnknowMessage;
import com.braretia.android.packet.response.body.chat.SendMessagBody;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.braretia.android.ws.event.ConversationRefreshEvent;
import com.braretia.android.ws.event.MessageEvent;
import com.braretia.android.ws.event.PriorityEvent;
import com.braretia.android.ws.event.ReadEvent;
import com.braretia.android.ws.event.SendStateEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends chat messages over the web socket and turns pushed messages, read receipts and typing
 * states into stored messages and events for the screens.
 * Send status of an outgoing message: 0 new, 1 sending, 2 failed, 3 sent.
 */
public class EcMessageManager extends EcManager {
    private static final String LOG_TAG = "ecMessage";

    private static EcMessageManager inst = new EcMessageManager();

    public static EcMessageManager instance() {
        return inst;
    }

    public interface FailCallBack {
        void onSuccess();

        void onFailed();
    }

    @Override
    public void doOnStart() {
    }

    @Override
    public void reset() {
    }

    /** After log-in: fetches the messages that arrived while offline. */
    public void onLoginSuccess() {
        MessageRepository.getInstance().syncOffLineMessage(new GroupRepository.CallBack() {
            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new ConversationRefreshEvent(true));
            }

            @Override
            public void onfaild() {
                LogUtils.e(LOG_TAG, "offline messages not synced");
            }
        });
    }

    public void sendMssage(final MessageEntity message) {
        send(message, null);
    }

    /** Sends a message again that failed before. */
    public void sendFailedMssage(MessageEntity message, FailCallBack callBack) {
        message.setSendStatus(MessageConstant.MSG_SENDING);
        send(message, callBack);
    }

    private void send(final MessageEntity message, final FailCallBack callBack) {
        Map<String, Object> body = new HashMap<>();
        body.put("conversationId", message.getConversationId());
        body.put("conversationType", message.getConversationType());
        body.put("targetId", message.getTargetId());
        body.put("type", messageType(message.getType()).name());
        body.put("content", JSON.toJSONString(content(message)));
        WebSocketService.instance.sendMessage(ActionType.MESSAGE, body, new ActionListener() {
            @Override
            public void onSuccess(String payload) {
                SendMessagBody sent = JSON.parseObject(payload, SendMessagBody.class);
                if (sent != null) {
                    message.setMessageId(sent.getMessageId());
                    message.setDateline(sent.getDateline());
                    message.setUnReads(sent.getUnreads());
                }
                message.setSendStatus(MessageConstant.MSG_SUCCESS);
                MessageRepository.getInstance().saveOrUpdateByMessageId(message);
                post(MessageEvent.Event.SEND_MESSAGE_OK, message);
                EventBus.getDefault().post(new ConversationRefreshEvent(true));
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(ResponseCode code, String msg) {
                LogUtils.e(LOG_TAG, "send failed: " + code);
                message.setSendStatus(MessageConstant.MSG_FAILURE);
                post(MessageEvent.Event.SEND_MESSAGE_FAILURE, message);
                if (callBack != null) {
                    callBack.onFailed();
                }
            }
        });
    }

    private static MessageType messageType(int type) {
        switch (type) {
            case MessageContentType.IMAGE:
                return MessageType.EC_MSG_IMAGE;
            case MessageContentType.VOICE:
                return MessageType.EC_MSG_VOICE;
            case MessageContentType.LOCATION:
                return MessageType.EC_MSG_LOCATION;
            case MessageContentType.CARD:
                return MessageType.EC_MSG_CARD;
            case MessageContentType.FILE:
                return MessageType.EC_MSG_FILE;
            case MessageContentType.VIDEO:
                return MessageType.EC_MSG_VIDEO;
            default:
                return MessageType.EC_MSG_TEXT;
        }
    }

    private static Object content(MessageEntity message) {
        switch (message.getType()) {
            case MessageContentType.IMAGE:
                return new ImageMessage(message.getAttachmentId());
            case MessageContentType.VOICE:
                return new VoiceMessage(message.getAttachmentId(), message.getDuration());
            case MessageContentType.FILE:
            case MessageContentType.VIDEO:
                return new SendFileMessage(message.getAttachmentId());
            case MessageContentType.LOCATION: {
                Map<String, Object> location = new HashMap<>();
                location.put("attachmentId", message.getAttachmentId());
                location.put("address", message.getAddress());
                location.put("latitude", message.getLatitude());
                location.put("longitude", message.getLongitude());
                return location;
            }
            case MessageContentType.CARD: {
                Map<String, Object> card = new HashMap<>();
                card.put("id", message.getCardId());
                card.put("name", message.getContent());
                card.put("avatar", message.getImageUrl());
                return card;
            }
            default:
                return new TextMessage(message.getContent());
        }
    }

    private static void post(MessageEvent.Event event, MessageEntity message) {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setEvent(event);
        messageEvent.setMessageEntity(message);
        EventBus.getDefault().post(messageEvent);
    }

    /** Removes a message from this device only. */
    public void deleteOneMessage(MessageEntity message) {
        if (message.getId() != null) {
            ServiceFactory.getDbService().messageEntityDao().deleteByKey(message.getId());
        }
        DeleteEvent deleteEvent = new DeleteEvent();
        deleteEvent.setMessageEntity(message);
        EventBus.getDefault().post(deleteEvent);
        EventBus.getDefault().post(new ConversationRefreshEvent(true));
    }

    /** Tells the other side of the conversation that this user is typing (state 1). */
    public void sendState(long conversationId, int state) {
        Map<String, Object> body = new HashMap<>();
        body.put("conversationId", conversationId);
        body.put("state", state);
        WebSocketService.instance.sendMessage(ActionType.EDIT_STATE, body, new ActionListener() {
            @Override
            public void onSuccess(String payload) {
            }

            @Override
            public void onError(ResponseCode code, String message) {
            }
        });
    }

    public void onRecvMessage(PushMessage pushMessage, String dev) {
        MessageType type = pushMessage.getType() == null ? MessageType.EC_MSG_TEXT : pushMessage.getType();
        MessageEntity message = MessageRepository.getInstance().updateMessageEntity(pushMessage, type, dev);
        PriorityEvent event = new PriorityEvent();
        event.event = type == MessageType.EC_NTF_GROUP ? PriorityEvent.Event.MSG_GROUP_NTF
                : type == MessageType.EC_APP_WORK ? PriorityEvent.Event.MSG_WORK_APP : PriorityEvent.Event.MSG_RECEIVED_MESSAGE;
        event.object = message;
        EventBus.getDefault().post(event);
        EventBus.getDefault().post(new ConversationRefreshEvent(true));
    }

    public void onRecvUnknowMessage(PushUnknowMessage pushMessage) {
        MessageEntity message = MessageRepository.getInstance().updateUnknowMessageEntity(pushMessage, pushMessage.getType());
        PriorityEvent event = new PriorityEvent();
        event.event = PriorityEvent.Event.MSG_RECEIVED_MESSAGE;
        event.object = message;
        EventBus.getDefault().post(event);
        EventBus.getDefault().post(new ConversationRefreshEvent(true));
    }

    /** A read receipt: the message's unread count changed. */
    public void onResponeRead(HaveReadMessage haveReadMessage) {
        MessageRepository.getInstance().updateReadByMessageId(haveReadMessage.getMessageID(), haveReadMessage.getUnreads());
        MessageEntity message = MessageRepository.getInstance().findByMessageId(haveReadMessage.getMessageID());
        if (message != null) {
            ReadEvent readEvent = new ReadEvent();
            readEvent.setMessageEntity(message);
            EventBus.getDefault().post(readEvent);
        }
    }

    /** The other side is typing in the conversation on screen. */
    public void onRecvState(PushMessage pushMessage) {
        if (pushMessage.getConversationID() != JtecApplication.getInstance().getCurrentConId()) {
            return;
        }
        SendStateEvent event = new SendStateEvent();
        event.setState(1);
        EventBus.getDefault().post(event);
    }
}
