package com.braretia.android.packet.response.body;

public class AddBody {
    private String users;

    public AddBody() {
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
