package com.braretia.android.ui.check.body;

/**
 * Posted when the password was set, so the forgot-password screen closes.
 */
public class PassWordEvent {

    private boolean finish;

    public PassWordEvent(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
