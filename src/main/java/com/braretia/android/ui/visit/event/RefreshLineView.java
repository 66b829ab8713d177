package com.braretia.android.ui.visit.event;

/**
 * Posted after a new line is saved, so the line list reloads.
 */
public class RefreshLineView {
    private boolean refresh;

    public RefreshLineView(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
