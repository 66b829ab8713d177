package com.braretia.android.db.sync;

public class AsyncTaskResultEvent {

    public AsyncTaskResultEvent() {
    }
}
