package com.braretia.android.packet.request.message;

public class DepartmentsAddPerDto {

    public DepartmentsAddPerDto() {
    }
}
