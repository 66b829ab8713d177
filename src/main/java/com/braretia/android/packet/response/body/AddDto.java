package com.braretia.android.packet.response.body;

public class AddDto {
    private String users;

    public AddDto() {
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
