package com.braretia.android.packet.response.body;

import com.braretia.android.packet.UserDto;
import com.braretia.android.packet.dict.MessageType;

public class PushMessage {
    private long conversationID;
    private UserDto pusher;
    private int conversationType;
    private MessageType type;
    private long messageID;
    private String content;
    private int messageType;
    private int unreads;
    private long dateline;
    private long targetId;

    public PushMessage() {
    }

    public long getConversationID() {
        return conversationID;
    }

    public void setConversationID(long conversationID) {
        this.conversationID = conversationID;
    }

    public UserDto getPusher() {
        return pusher;
    }

    public void setPusher(UserDto pusher) {
        this.pusher = pusher;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public MessageType getType() {
        return type;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    public long getMessageID() {
        return messageID;
    }

    public void setMessageID(long messageID) {
        this.messageID = messageID;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getUnreads() {
        return unreads;
    }

    public void setUnreads(int unreads) {
        this.unreads = unreads;
    }

    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }
}
