package com.braretia.android.packet.push.event;

public class PusherEvent {
    private String content;

    public PusherEvent() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
