package com.braretia.android.packet.request;

public class StarStatusDto {

    public StarStatusDto() {
    }
}
