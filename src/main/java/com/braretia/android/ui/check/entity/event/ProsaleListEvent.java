package com.braretia.android.ui.check.entity.event;

/**
 * Posted when a promotion-sale form was saved, so the promotion-sale list reloads.
 */
public class ProsaleListEvent {

    private boolean refresh;

    public ProsaleListEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
