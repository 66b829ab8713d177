package com.braretia.android.ui.visit.event;

/**
 * Posted after a visit record is uploaded, so the store detail's visit list reloads.
 */
public class StoreDetailRefreshEvent {
    private boolean refresh;

    public StoreDetailRefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
