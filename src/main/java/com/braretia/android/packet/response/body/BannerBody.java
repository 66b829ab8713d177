package com.braretia.android.packet.response.body;

public class BannerBody {
    private String photo_url;

    public BannerBody() {
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }
}
