package com.braretia.android.packet.event;

public class StroreServiceEvent {

    public StroreServiceEvent() {
    }
}
