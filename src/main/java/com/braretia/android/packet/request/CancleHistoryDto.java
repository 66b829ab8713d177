/*
 * Mutable holder pairing a long conversation id with an int dateline; both read 0 until their
 * setters are called.
 */
package com.braretia.android.packet.request;

public class CancleHistoryDto {

    private long conversationId;

    private int dateline;

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public int getDateline() {
        return dateline;
    }

    public void setDateline(int dateline) {
        this.dateline = dateline;
    }
}
