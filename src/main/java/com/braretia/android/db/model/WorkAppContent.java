package com.braretia.android.db.model;

import java.io.Serializable;

public class WorkAppContent implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private long messageId;
    private String image;
    private int status;
    private String stausColor;
    private String title;
    private String value;
    private int type;

    public WorkAppContent() {
    }

    public WorkAppContent(Long id, long messageId, String image, int status, String stausColor, String title, String value, int type) {
        this.id = id;
        this.messageId = messageId;
        this.image = image;
        this.status = status;
        this.stausColor = stausColor;
        this.title = title;
        this.value = value;
        this.type = type;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStausColor() {
        return stausColor;
    }

    public void setStausColor(String stausColor) {
        this.stausColor = stausColor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
