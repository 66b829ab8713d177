package com.braretia.android.packet.response;

public class TransmitDepartmentEvent {

    public TransmitDepartmentEvent() {
    }
}
