package com.braretia.android.packet.response.body.chat;

public class ConversationCreateBody {
    private long id;
    private int type;
    private long targetId;

    public ConversationCreateBody() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }
}
