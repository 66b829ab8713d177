/*
 * Holds one long attachment id; the setter takes an int, which widens into the long field.
 */
package com.braretia.android.packet.request.message;

public class SendFileMessage {
    private long attachmentId;

    public SendFileMessage(long attachmentId) {
        this.attachmentId = attachmentId;
    }

    public long getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(int attachmentId) {
        this.attachmentId = attachmentId;
    }
}
