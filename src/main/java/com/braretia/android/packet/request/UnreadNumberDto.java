package com.braretia.android.packet.request;

import java.util.List;

public class UnreadNumberDto {
    private String conversationId;
    private List<Long> messages;

    public UnreadNumberDto() {
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public List<Long> getMessages() {
        return messages;
    }

    public void setMessages(List<Long> messages) {
        this.messages = messages;
    }
}
