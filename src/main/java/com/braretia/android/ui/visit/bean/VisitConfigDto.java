/*
 * Holds two visit configuration values, time_out and meter, as raw strings. Both stay null until
 * set, and nothing here parses or range-checks them.
 */
package com.braretia.android.ui.visit.bean;

public class VisitConfigDto {
    private String time_out;
    private String meter;

    public String getTime_out() {
        return time_out;
    }

    public void setTime_out(String time_out) {
        this.time_out = time_out;
    }

    public String getMeter() {
        return meter;
    }

    public void setMeter(String meter) {
        this.meter = meter;
    }

}
