package com.braretia.android.packet.response.body.chat;

public class GCMessageDto {
    private long messageId;

    public GCMessageDto() {
    }

    public GCMessageDto(long messageId) {
        this.messageId = messageId;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }
}
