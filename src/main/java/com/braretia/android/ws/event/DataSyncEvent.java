package com.braretia.android.ws.event;

public class DataSyncEvent {
    private boolean synced;

    public DataSyncEvent() {
    }

    public DataSyncEvent(boolean synced) {
        this.synced = synced;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }
}
