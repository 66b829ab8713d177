package com.braretia.android.packet.event;

public class RefreshUI {

    public RefreshUI() {
    }
}
