package com.braretia.android.packet.response.body;

public class HaveReadMessage {

    public HaveReadMessage() {
    }
}
