package com.braretia.android.ws.event;

public class AdminInviteFlagEvent {

    public AdminInviteFlagEvent() {
    }
}
