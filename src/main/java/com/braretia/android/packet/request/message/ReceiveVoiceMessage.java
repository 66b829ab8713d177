package com.braretia.android.packet.request.message;

public class ReceiveVoiceMessage {
    private String url;
    private int duration;

    public ReceiveVoiceMessage() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
