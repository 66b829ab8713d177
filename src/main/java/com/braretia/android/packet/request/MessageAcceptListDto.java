package com.braretia.android.packet.request;

public class MessageAcceptListDto {
    private String messageId;

    public MessageAcceptListDto() {
    }

    public MessageAcceptListDto(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
