package com.braretia.android.ui.check.bean;

/**
 * Automatic location settings from the server: the daily window ("HH:mm") and the interval in minutes.
 */
public class AutoLocationResponse {

    private String startTime;
    private String endTime;
    private int autoInterval;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getAutoInterval() {
        return autoInterval;
    }

    public void setAutoInterval(int autoInterval) {
        this.autoInterval = autoInterval;
    }
}
