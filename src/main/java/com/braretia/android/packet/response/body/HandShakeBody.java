package com.braretia.android.packet.response.body;

public class HandShakeBody {
    private String sessionId;

    public HandShakeBody() {
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
