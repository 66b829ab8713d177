package com.braretia.android.packet.response.body;

public class BannerBody {

    public BannerBody() {
    }
}
