package com.braretia.android.packet.response.body;

import java.util.List;

public class PlanDepartmentDto {
    private List<PlanDepartmentDto.UsersBean> users;

    public PlanDepartmentDto() {
    }

    public List<PlanDepartmentDto.UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<PlanDepartmentDto.UsersBean> users) {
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
