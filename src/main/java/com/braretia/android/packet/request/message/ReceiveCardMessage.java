package com.braretia.android.packet.request.message;

public class ReceiveCardMessage {

    public ReceiveCardMessage() {
    }
}
