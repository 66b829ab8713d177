package com.braretia.android.packet.request;

public class AttendanceReportDto {

    public AttendanceReportDto() {
    }
}
