package com.braretia.android.packet.response.body;

public class PlanDepartmentDto {
    private String users;

    public PlanDepartmentDto() {
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public static class UsersBean {

        public UsersBean() {
        }
    }
}
