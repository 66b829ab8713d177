package com.braretia.android.ws.event;

public class RemindEvent {
    private String content;

    public RemindEvent() {
    }

    public RemindEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
