package com.braretia.android.packet.response.body;

public class ManageCreateMessage {

    public ManageCreateMessage() {
    }
}
