package com.braretia.android.packet.request.message;

public class DepartmentsDeletePerDto {

    public DepartmentsDeletePerDto() {
    }
}
