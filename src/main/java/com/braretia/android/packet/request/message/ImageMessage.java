/*
 * Immutable holder of the single long attachment id for an image message.
 */
package com.braretia.android.packet.request.message;

public class ImageMessage {
    private final long attachmentId;

    public ImageMessage(long attachmentId) {
        this.attachmentId = attachmentId;
    }

    public long getAttachmentId() {
        return attachmentId;
    }
}
