/*
 * Holds the same four values as SendMessagBody, but as mutable fields with setters, so it can be
 * filled one field at a time instead of through a single constructor.
 */
package com.braretia.android.packet.response.body.chat;

public class TransmitMessageDto {
    private long conversationId;
    private int dateline;
    /**
     * messageId is an int here while SendMessagBody stores it as a long, so converting between the
     * two narrows any value above the int range.
     */
    private int messageId;
    private int unreads;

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

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getUnreads() {
        return unreads;
    }

    public void setUnreads(int unreads) {
        this.unreads = unreads;
    }
}
