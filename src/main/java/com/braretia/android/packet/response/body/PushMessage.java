package com.braretia.android.packet.response.body;

public class PushMessage {

    public PushMessage() {
    }
}
