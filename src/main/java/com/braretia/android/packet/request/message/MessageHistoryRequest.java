/*
 * Request for message history of one conversation, identified by a String id, with an int limit
 * and long dateline and lastMessageId values set through a constructor or setters.
 */
package com.braretia.android.packet.request.message;

public class MessageHistoryRequest {
    private String conversationId;
    private int limit;
    private long dateline;

    private long lastMessageId;

    /**
     * Leaves every field at its default (null id, zeros) so callers can fill it through setters.
     */
    public MessageHistoryRequest() {
    }

    /**
     * Sets all four fields, the only constructor that supplies dateline and lastMessageId
     * together.
     */
    public MessageHistoryRequest(String conversationId, int limit, long dateline,long lastMessageId) {
        this.conversationId = conversationId;
        this.limit = limit;
        this.dateline = dateline;
        this.lastMessageId = lastMessageId;
    }

    public long getLastMessageId() {
        return lastMessageId;
    }

    public void setLastMessageId(long lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    /**
     * Leaves dateline and lastMessageId at 0; new MessageHistoryRequest("7", 20) gives limit 20,
     * dateline 0 and lastMessageId 0.
     */
    public MessageHistoryRequest(String conversationId, int limit) {
        this.conversationId = conversationId;
        this.limit = limit;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }
}
