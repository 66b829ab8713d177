package com.braretia.android.db.model.im;

public class NetWorkEvent {
    private boolean connected;

    public NetWorkEvent() {
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
