package com.braretia.android.packet.response;

public class EcResponse {

    public EcResponse() {
    }
}
