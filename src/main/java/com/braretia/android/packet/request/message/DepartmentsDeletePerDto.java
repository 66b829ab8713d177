package com.braretia.android.packet.request.message;

import java.util.List;

public class DepartmentsDeletePerDto {
    private List<DepartmentsDeletePerDto.TargetUsersBean> targetUsers;
    private GroupBean group;

    public DepartmentsDeletePerDto() {
    }

    public List<DepartmentsDeletePerDto.TargetUsersBean> getTargetUsers() {
        return targetUsers;
    }

    public void setTargetUsers(List<DepartmentsDeletePerDto.TargetUsersBean> targetUsers) {
        this.targetUsers = targetUsers;
    }

    public GroupBean getGroup() {
        return group;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    public static class GroupBean {
        private long deptId;

        public GroupBean() {
        }

        public long getDeptId() {
            return deptId;
        }

        public void setDeptId(long deptId) {
            this.deptId = deptId;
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
