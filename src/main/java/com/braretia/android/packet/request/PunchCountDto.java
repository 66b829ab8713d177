package com.braretia.android.packet.request;

public class PunchCountDto {

    public PunchCountDto() {
    }
}
