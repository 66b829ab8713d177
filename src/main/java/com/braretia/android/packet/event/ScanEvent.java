package com.braretia.android.packet.event;

public class ScanEvent {
    private String result;

    public ScanEvent() {
    }

    public ScanEvent(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
