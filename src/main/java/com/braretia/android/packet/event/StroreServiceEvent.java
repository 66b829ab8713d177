package com.braretia.android.packet.event;

public class StroreServiceEvent {
    private boolean success;

    public StroreServiceEvent() {
    }

    public StroreServiceEvent(boolean success) {
        this.success = success;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
