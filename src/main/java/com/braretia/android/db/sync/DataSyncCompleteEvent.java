package com.braretia.android.db.sync;

public class DataSyncCompleteEvent {

    public DataSyncCompleteEvent() {
    }
}
