package com.braretia.android.db.model;

import java.io.Serializable;

public class WorkAppContent implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private long messageId;

    public WorkAppContent() {
    }

    public WorkAppContent(Long id, long messageId) {
        this.id = id;
        this.messageId = messageId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }
}
