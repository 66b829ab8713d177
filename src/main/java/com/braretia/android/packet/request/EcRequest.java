package com.braretia.android.packet.request;

public class EcRequest<T> {

    public EcRequest() {
    }
}
