package com.braretia.android.ws.event;

public class MessageEvent {

    public MessageEvent() {
    }
}
