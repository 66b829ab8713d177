package com.braretia.android.packet.response.body;

public class HaveReadMessage {
    private long conversationID;

    public HaveReadMessage() {
    }

    public long getConversationID() {
        return conversationID;
    }

    public void setConversationID(long conversationID) {
        this.conversationID = conversationID;
    }
}
