package com.braretia.android.packet.response.body;

import java.util.List;

public class AddDto {
    private List<AddDto.UsersBean> users;

    public AddDto() {
    }

    public List<AddDto.UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<AddDto.UsersBean> users) {
        this.users = users;
    }

    public static class UsersBean {
        private long userId;

        public UsersBean() {
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
