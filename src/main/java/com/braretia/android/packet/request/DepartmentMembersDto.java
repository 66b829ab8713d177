package com.braretia.android.packet.request;

public class DepartmentMembersDto {

    public DepartmentMembersDto() {
    }
}
