package com.braretia.android.util;

public class SystemUtils {
    private boolean aPPALive;

    public SystemUtils() {
    }

    public boolean isAPPALive() {
        return aPPALive;
    }

    public void setAPPALive(boolean aPPALive) {
        this.aPPALive = aPPALive;
    }
}
