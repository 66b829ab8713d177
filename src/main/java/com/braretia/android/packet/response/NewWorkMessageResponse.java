package com.braretia.android.packet.response;

public class NewWorkMessageResponse {
    private String content;

    public NewWorkMessageResponse() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
