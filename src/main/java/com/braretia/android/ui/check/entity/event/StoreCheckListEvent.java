package com.braretia.android.ui.check.entity.event;

/**
 * Tells the store-check list to reload after a check-in or a check-out.
 */
public class StoreCheckListEvent {

    private boolean refresh;

    public StoreCheckListEvent() {
    }

    public StoreCheckListEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
