package com.braretia.android.packet.response.body;

public class DeleteMessageBody {
    private String messageId;

    public DeleteMessageBody() {
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
