package com.braretia.android.ws.event;

public class PcLoginEvent {
    private boolean login;

    public PcLoginEvent() {
    }

    public PcLoginEvent(boolean login) {
        this.login = login;
    }

    public boolean getLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
