package com.braretia.android.db.sync;

public class AsyncTaskResultEvent {
    private String result;

    public AsyncTaskResultEvent() {
    }

    public AsyncTaskResultEvent(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
