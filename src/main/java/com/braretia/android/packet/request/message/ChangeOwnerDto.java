package com.braretia.android.packet.request.message;

public class ChangeOwnerDto {
    private String group;

    public ChangeOwnerDto() {
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public static class GroupBean {

        public GroupBean() {
        }
    }
}
