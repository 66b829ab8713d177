package com.braretia.android.packet.response.body;

public class ManagePushMessage {

    public ManagePushMessage() {
    }
}
