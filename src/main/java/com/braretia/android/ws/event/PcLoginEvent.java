package com.braretia.android.ws.event;

public class PcLoginEvent {

    public PcLoginEvent() {
    }
}
