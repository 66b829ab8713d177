package com.braretia.android.ws.event;

public class AdminShareFlagEvent {

    public AdminShareFlagEvent() {
    }
}
