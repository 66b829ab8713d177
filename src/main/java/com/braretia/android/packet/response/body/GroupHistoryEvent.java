package com.braretia.android.packet.response.body;

public class GroupHistoryEvent {

    public GroupHistoryEvent() {
    }
}
