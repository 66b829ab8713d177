/*
 * Immutable result of sending a message: message id, conversation id, dateline and unread count,
 * all fixed at construction and exposed only through getters.
 */
package com.braretia.android.packet.response.body.chat;

import com.alibaba.fastjson.annotation.JSONCreator;
import com.alibaba.fastjson.annotation.JSONField;

public class SendMessagBody {

    private final long messageId;
    private final long conversationId;
    private final int dateline;
    private final int unreads;

    @JSONCreator
    public SendMessagBody(@JSONField(name = "messageId") long messageId,
            @JSONField(name = "conversationId") long conversationId,
            @JSONField(name = "dateline") int dateline, @JSONField(name = "unreads") int unreads) {
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.dateline = dateline;
        this.unreads = unreads;
    }

    public long getMessageId() {
        return messageId;
    }

    public long getConversationId() {
        return conversationId;
    }

    public int getDateline() {
        return dateline;
    }

    public int getUnreads() {
        return unreads;
    }
}
