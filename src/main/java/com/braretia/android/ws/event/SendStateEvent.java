package com.braretia.android.ws.event;

public class SendStateEvent {
    private int state;

    public SendStateEvent() {
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
