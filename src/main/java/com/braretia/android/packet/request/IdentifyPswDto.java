package com.braretia.android.packet.request;

public class IdentifyPswDto {

    public IdentifyPswDto() {
    }
}
