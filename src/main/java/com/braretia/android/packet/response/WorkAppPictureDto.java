package com.braretia.android.packet.response;

public class WorkAppPictureDto {

    public WorkAppPictureDto() {
    }
}
