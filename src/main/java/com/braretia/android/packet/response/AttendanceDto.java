package com.braretia.android.packet.response;

public class AttendanceDto {
    private String data;

    public AttendanceDto() {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
