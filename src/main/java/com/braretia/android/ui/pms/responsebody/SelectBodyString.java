package com.braretia.android.ui.pms.responsebody;

/**
 * List filter sent as URL-encoded JSON in the "query" parameter: a status and a time string.
 */
public class SelectBodyString {
    private String status;
    private String timeStr;

    public SelectBodyString() {
    }

    public SelectBodyString(String status, String timeStr) {
        this.status = status;
        this.timeStr = timeStr;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
