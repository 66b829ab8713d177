package com.braretia.android.db.model.im;

public class NetWorkEvent {

    public NetWorkEvent() {
    }
}
