package com.braretia.android.db.model;

import java.io.Serializable;

public class AvatarAttachment implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private long attachmentId;
    private String url;

    public AvatarAttachment() {
    }

    public AvatarAttachment(Long id, long attachmentId, String url) {
        this.id = id;
        this.attachmentId = attachmentId;
        this.url = url;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(long attachmentId) {
        this.attachmentId = attachmentId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
