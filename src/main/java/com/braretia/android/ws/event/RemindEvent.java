package com.braretia.android.ws.event;

public class RemindEvent {

    public RemindEvent() {
    }
}
