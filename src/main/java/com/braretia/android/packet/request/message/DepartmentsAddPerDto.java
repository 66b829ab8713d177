package com.braretia.android.packet.request.message;

public class DepartmentsAddPerDto {
    private String group;
    private String targetUsers;

    public DepartmentsAddPerDto() {
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getTargetUsers() {
        return targetUsers;
    }

    public void setTargetUsers(String targetUsers) {
        this.targetUsers = targetUsers;
    }

    public static class GroupBean {

        public GroupBean() {
        }
    }

    public static class TargetUsersBean {

        public TargetUsersBean() {
        }
    }
}
