/*
 * Immutable pair of a long attachment id and an int duration, both fixed at construction with no
 * setters.
 */
package com.braretia.android.packet.request.message;

public class VoiceMessage {
    private final long attachmentId;
    private final int duration;

    public VoiceMessage(long attachmentId, int duration) {
        this.attachmentId = attachmentId;
        this.duration = duration;
    }

    public long getAttachmentId() {
        return attachmentId;
    }

    public int getDuration() {
        return duration;
    }
}
