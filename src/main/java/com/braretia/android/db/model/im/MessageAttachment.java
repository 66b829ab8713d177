package com.braretia.android.db.model.im;

import java.io.Serializable;

public class MessageAttachment implements Serializable {
    private static final long serialVersionUID = 1L;
    private long attachmentId;

    public MessageAttachment() {
    }

    public long getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(long attachmentId) {
        this.attachmentId = attachmentId;
    }
}
