package com.braretia.android.packet.response.body;

public class ContentBody {

    public ContentBody() {
    }
}
