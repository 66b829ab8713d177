package com.braretia.android.ws.event;

public class AdminInviteFlagEvent {
    private boolean admin;

    public AdminInviteFlagEvent() {
    }

    public AdminInviteFlagEvent(boolean admin) {
        this.admin = admin;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }
}
