/*
 * Carries one chat message: its content, the conversation it belongs to, the sender as a UserDto,
 * a dateline, an unread count and its kind, held both as the raw int messageType and as a
 * MessageType. The fields are independent mutable values with plain accessors, and nothing here
 * keeps messageType and type in agreement.
 */
package com.braretia.android.packet.response.body.chat;

import com.braretia.android.packet.UserDto;
import com.braretia.android.packet.dict.MessageType;

public class MessageBody {
    private String content;
    /**
     * conversationID is a long while messageID and targetId are int, so ids beyond the int range
     * cannot be held in those two fields.
     */
    private long conversationID;
    private int conversationType;
    private int dateline;
    private int messageID;
    private int messageType;
    private UserDto pusher;
    private int targetId;
    /**
     * type and pusher are references that are null until set, while every primitive field reads as
     * zero when never set.
     */
    private MessageType type;
    private int unreads;

    public String getContent() {
        return content;
    }

    public int getUnreads() {
        return unreads;
    }

    public void setUnreads(int unreads) {
        this.unreads = unreads;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getConversationID() {
        return conversationID;
    }

    public void setConversationID(long conversationID) {
        this.conversationID = conversationID;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public int getDateline() {
        return dateline;
    }

    public void setDateline(int dateline) {
        this.dateline = dateline;
    }

    public int getMessageID() {
        return messageID;
    }

    public void setMessageID(int messageID) {
        this.messageID = messageID;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public UserDto getPusher() {
        return pusher;
    }

    public void setPusher(UserDto pusher) {
        this.pusher = pusher;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public MessageType getType() {
        return type;
    }

    public void setType(MessageType type) {
        this.type = type;
    }
}
