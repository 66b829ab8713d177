package com.braretia.android.packet.response.body.chat;

public class TransmitBody {
    private String messageId;
    private String conversationId;

    public TransmitBody() {
    }

    public TransmitBody(String messageId, String conversationId) {
        this.messageId = messageId;
        this.conversationId = conversationId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
