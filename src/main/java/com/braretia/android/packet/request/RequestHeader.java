package com.braretia.android.packet.request;

public class RequestHeader {

    public RequestHeader() {
    }
}
