package com.braretia.android.packet.request.message;

public class ManageAddMembersDto {
    private String user;
    private String staff;

    public ManageAddMembersDto() {
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public static class StaffBean {

        public StaffBean() {
        }
    }

    public static class UserBean {

        public UserBean() {
        }
    }
}
