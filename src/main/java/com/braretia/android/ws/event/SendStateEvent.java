package com.braretia.android.ws.event;

public class SendStateEvent {

    public SendStateEvent() {
    }
}
