package com.braretia.android.packet.request;

public class DepartmentMembersDto {
    private String staffs;

    public DepartmentMembersDto() {
    }

    public String getStaffs() {
        return staffs;
    }

    public void setStaffs(String staffs) {
        this.staffs = staffs;
    }

    public static class StaffsBean {

        public StaffsBean() {
        }
    }
}
