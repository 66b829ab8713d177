package com.braretia.android.ws.event;

public class DataSyncEvent {

    public DataSyncEvent() {
    }
}
