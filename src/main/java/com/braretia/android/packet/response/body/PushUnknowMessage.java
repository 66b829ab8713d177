package com.braretia.android.packet.response.body;

public class PushUnknowMessage {

    public PushUnknowMessage() {
    }
}
