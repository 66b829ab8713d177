package com.braretia.android.packet.response.body;

public class HandShakeBody {

    public HandShakeBody() {
    }
}
