package com.braretia.android.packet.request;

public class PunchInfoDto {

    public PunchInfoDto() {
    }
}
