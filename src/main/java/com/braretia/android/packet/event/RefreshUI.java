package com.braretia.android.packet.event;

public class RefreshUI {
    private boolean refresh;

    public RefreshUI() {
    }

    public RefreshUI(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean getRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
