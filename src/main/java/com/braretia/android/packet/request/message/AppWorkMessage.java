package com.braretia.android.packet.request.message;

public class AppWorkMessage {

    public AppWorkMessage() {
    }
}
