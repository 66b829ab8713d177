package com.braretia.android.packet.request.message;

public class DepartmentsDeletePerDto {
    private String targetUsers;
    private String group;

    public DepartmentsDeletePerDto() {
    }

    public String getTargetUsers() {
        return targetUsers;
    }

    public void setTargetUsers(String targetUsers) {
        this.targetUsers = targetUsers;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public static class TargetUsersBean {

        public TargetUsersBean() {
        }
    }
}
