package com.braretia.android.packet.request.message;

public class ChangeOwnerDto {
    private ChangeOwnerDto.GroupBean group;

    public ChangeOwnerDto() {
    }

    public ChangeOwnerDto.GroupBean getGroup() {
        return group;
    }

    public void setGroup(ChangeOwnerDto.GroupBean group) {
        this.group = group;
    }

    public static class GroupBean {
        private long id;
        private long owner;
        private String avatar;
        private long deptId;
        private int type;
        private int userCnt;

        public GroupBean() {
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getOwner() {
            return owner;
        }

        public void setOwner(long owner) {
            this.owner = owner;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public int getUserCnt() {
            return userCnt;
        }

        public void setUserCnt(int userCnt) {
            this.userCnt = userCnt;
        }
    }
}
