package com.braretia.android.packet.push.event;

public class PusherEvent {

    public PusherEvent() {
    }
}
