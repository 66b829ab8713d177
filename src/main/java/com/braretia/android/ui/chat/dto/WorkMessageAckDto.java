package com.braretia.android.ui.chat.dto;

/**
 * Request body of packet 212: acknowledges one pushed work message by its id.
 */
public class WorkMessageAckDto {

    private String messageId;

    public WorkMessageAckDto(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
