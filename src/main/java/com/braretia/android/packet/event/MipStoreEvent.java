package com.braretia.android.packet.event;

public class MipStoreEvent {

    public MipStoreEvent() {
    }
}
