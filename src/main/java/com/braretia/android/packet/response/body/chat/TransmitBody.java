package com.braretia.android.packet.response.body.chat;

public class TransmitBody {

    public TransmitBody() {
    }
}
