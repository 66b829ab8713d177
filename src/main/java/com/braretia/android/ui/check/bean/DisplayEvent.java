package com.braretia.android.ui.check.bean;

/**
 * Posted when product data was saved, so the display screen reloads.
 */
public class DisplayEvent {

    private boolean refresh;

    public DisplayEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
