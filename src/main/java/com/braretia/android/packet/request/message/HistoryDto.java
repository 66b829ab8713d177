package com.braretia.android.packet.request.message;

public class HistoryDto {
    private String text;

    public HistoryDto() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
