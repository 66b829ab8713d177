package com.braretia.android.ws.event;

public class PhoneEvent {

    public PhoneEvent() {
    }
}
