package com.braretia.android.ui.check.bean;

/**
 * Posted to stop the location service (log-out, user change).
 */
public class StopLocation {

    private boolean stop;

    public StopLocation(boolean stop) {
        this.stop = stop;
    }

    public boolean isStop() {
        return stop;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }
}
