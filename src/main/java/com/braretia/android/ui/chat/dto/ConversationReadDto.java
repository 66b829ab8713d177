package com.braretia.android.ui.chat.dto;

import java.util.List;

/**
 * Request body of packet 206: the ids of the messages of one conversation that are now read.
 */
public class ConversationReadDto {

    private String conversationId;

    private List<String> messageIds;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public List<String> getMessageIds() {
        return messageIds;
    }

    public void setMessageIds(List<String> messageIds) {
        this.messageIds = messageIds;
    }
}
