/*
 * Immutable request naming a target id and an int type, built through the constructor or one of
 * two factories.
 */
package com.braretia.android.packet.request;

public class ConversationStartRequest {
    private final long targetId;
    private final int type;

    public ConversationStartRequest(long targetId, int type) {
        this.targetId = targetId;
        this.type = type;
    }

    public static ConversationStartRequest buildSingle(long targetId, int type) {
        return new ConversationStartRequest(targetId,type);
    }

    /**
     * Fixes type at 2; buildSingle passes the caller's type through unchanged, so buildSingle(id,
     * 2) yields identical fields.
     */
    public static ConversationStartRequest buildGroup(long targetId) {
        return new ConversationStartRequest(targetId, 2);
    }

    public long getTargetId() {
        return targetId;
    }

    public int getType() {
        return type;
    }
}
