package com.braretia.android.ui.visit.event;

/**
 * Posted after a line's stores change, so the line screens reload.
 */
public class LineStorelistRefreshEvent {
    private boolean refresh;

    public LineStorelistRefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
