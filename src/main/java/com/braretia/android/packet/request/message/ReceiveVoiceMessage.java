package com.braretia.android.packet.request.message;

public class ReceiveVoiceMessage {

    public ReceiveVoiceMessage() {
    }
}
