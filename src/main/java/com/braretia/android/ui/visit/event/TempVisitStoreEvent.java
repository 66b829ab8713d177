package com.braretia.android.ui.visit.event;

/**
 * Carries the store picked for a temporary visit on the selected day.
 */
public class TempVisitStoreEvent {
    private long storeId;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }
}
