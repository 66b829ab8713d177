package com.braretia.android.packet.response.body.chat.message;

public class Image {
    private String url;

    public Image() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
