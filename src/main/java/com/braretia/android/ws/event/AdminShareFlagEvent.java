package com.braretia.android.ws.event;

public class AdminShareFlagEvent {
    private boolean admin;

    public AdminShareFlagEvent() {
    }

    public AdminShareFlagEvent(boolean admin) {
        this.admin = admin;
    }

    public boolean getAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }
}
