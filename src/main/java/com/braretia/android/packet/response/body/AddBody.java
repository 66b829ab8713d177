package com.braretia.android.packet.response.body;

import java.util.List;

public class AddBody {
    private List<AddBody.UsersBean> users;

    public AddBody() {
    }

    public List<AddBody.UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<AddBody.UsersBean> users) {
        this.users = users;
    }

    public static class UsersBean {
        private String avatar;
        private String name;
        private long id;

        public UsersBean() {
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
