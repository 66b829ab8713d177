package com.braretia.android.packet.response.body;

public class PlanDepartmentDto {

    public PlanDepartmentDto() {
    }
}
