package com.braretia.android.packet.request.message;

public class ManageDeleteDepartmentDto {

    public ManageDeleteDepartmentDto() {
    }
}
