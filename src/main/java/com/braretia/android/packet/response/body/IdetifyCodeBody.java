package com.braretia.android.packet.response.body;

public class IdetifyCodeBody {

    public IdetifyCodeBody() {
    }
}
