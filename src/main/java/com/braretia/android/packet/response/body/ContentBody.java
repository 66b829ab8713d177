package com.braretia.android.packet.response.body;

public class ContentBody {
    private String content;

    public ContentBody() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
