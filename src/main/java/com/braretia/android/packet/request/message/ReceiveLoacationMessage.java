package com.braretia.android.packet.request.message;

public class ReceiveLoacationMessage {

    public ReceiveLoacationMessage() {
    }
}
