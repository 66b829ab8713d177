package com.braretia.android.packet.request;

public class PunchResponseDto {

    public PunchResponseDto() {
    }
}
