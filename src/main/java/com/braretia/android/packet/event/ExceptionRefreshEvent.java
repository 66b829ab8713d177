package com.braretia.android.packet.event;

public class ExceptionRefreshEvent {

    public ExceptionRefreshEvent() {
    }
}
