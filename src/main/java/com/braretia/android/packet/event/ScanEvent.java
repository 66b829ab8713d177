package com.braretia.android.packet.event;

public class ScanEvent {

    public ScanEvent() {
    }
}
