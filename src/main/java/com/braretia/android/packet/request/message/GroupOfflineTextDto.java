package com.braretia.android.packet.request.message;

public class GroupOfflineTextDto {
    private String text;

    public GroupOfflineTextDto() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
