package com.braretia.android.packet.response.body;

public class ManagePushMessage {
    private String content;

    public ManagePushMessage() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
