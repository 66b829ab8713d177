/*
 * Carries a conversation id and a dnd boolean, both set by the constructor and replaceable through
 * setters; there is no no-argument constructor.
 */
package com.braretia.android.packet.request;

public class DisturbDto {

    private long conversationId;

    private boolean dnd;

    public DisturbDto(long conversationId, boolean dnd) {
        this.conversationId = conversationId;
        this.dnd = dnd;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public boolean isDnd() {
        return dnd;
    }

    public void setDnd(boolean dnd) {
        this.dnd = dnd;
    }
}
