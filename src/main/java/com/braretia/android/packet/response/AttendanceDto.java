package com.braretia.android.packet.response;

public class AttendanceDto {

    public AttendanceDto() {
    }
}
