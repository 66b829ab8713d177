package com.braretia.android.packet.response.body;

public class WorkAppUserEvent {

    public WorkAppUserEvent() {
    }
}
