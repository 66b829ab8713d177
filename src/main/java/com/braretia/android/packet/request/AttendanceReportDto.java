package com.braretia.android.packet.request;

public class AttendanceReportDto {
    private String name;
    private long id;

    public AttendanceReportDto() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
