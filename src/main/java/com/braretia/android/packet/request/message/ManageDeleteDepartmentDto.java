package com.braretia.android.packet.request.message;

public class ManageDeleteDepartmentDto {
    private String objcets;

    public ManageDeleteDepartmentDto() {
    }

    public String getObjcets() {
        return objcets;
    }

    public void setObjcets(String objcets) {
        this.objcets = objcets;
    }
}
