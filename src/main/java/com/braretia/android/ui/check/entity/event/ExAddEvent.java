package com.braretia.android.ui.check.entity.event;

/**
 * Posted when an exception record was added or changed, so the exception lists refresh.
 */
public class ExAddEvent {

    private boolean refresh;

    public ExAddEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
