package com.braretia.android.packet.response.body;

public class HandShakeBody {
    private long sessionId;

    public HandShakeBody() {
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }
}
