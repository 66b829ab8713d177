package com.braretia.android.db.model;

import java.io.Serializable;

public class AvatarAttachment implements Serializable {
    private static final long serialVersionUID = 1L;
    private long attachmentId;
    private String url;

    public AvatarAttachment() {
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
