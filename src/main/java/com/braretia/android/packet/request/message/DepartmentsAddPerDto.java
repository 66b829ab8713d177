package com.braretia.android.packet.request.message;

import java.util.List;

public class DepartmentsAddPerDto {
    private DepartmentsAddPerDto.GroupBean group;
    private List<DepartmentsAddPerDto.TargetUsersBean> targetUsers;

    public DepartmentsAddPerDto() {
    }

    public DepartmentsAddPerDto.GroupBean getGroup() {
        return group;
    }

    public void setGroup(DepartmentsAddPerDto.GroupBean group) {
        this.group = group;
    }

    public List<DepartmentsAddPerDto.TargetUsersBean> getTargetUsers() {
        return targetUsers;
    }

    public void setTargetUsers(List<DepartmentsAddPerDto.TargetUsersBean> targetUsers) {
        this.targetUsers = targetUsers;
    }

    public static class GroupBean {
        private long id;
        private String name;
        private String avatar;
        private int userCnt;
        private long deptId;
        private int type;
        private long owner;

        public GroupBean() {
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getUserCnt() {
            return userCnt;
        }

        public void setUserCnt(int userCnt) {
            this.userCnt = userCnt;
        }

        public long getDeptId() {
            return deptId;
        }

        public void setDeptId(long deptId) {
            this.deptId = deptId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getOwner() {
            return owner;
        }

        public void setOwner(long owner) {
            this.owner = owner;
        }
    }

    public static class TargetUsersBean {
        private long id;

        public TargetUsersBean() {
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
