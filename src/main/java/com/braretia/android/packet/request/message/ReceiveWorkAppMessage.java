package com.braretia.android.packet.request.message;

public class ReceiveWorkAppMessage {

    public ReceiveWorkAppMessage() {
    }
}
