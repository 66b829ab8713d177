package com.braretia.android.packet.request;

import java.util.List;

public class DepartmentMembersDto {
    private List<DepartmentMembersDto.StaffsBean> staffs;

    public DepartmentMembersDto() {
    }

    public List<DepartmentMembersDto.StaffsBean> getStaffs() {
        return staffs;
    }

    public void setStaffs(List<DepartmentMembersDto.StaffsBean> staffs) {
        this.staffs = staffs;
    }

    public static class StaffsBean {
        private String name;
        private String avatar;
        private String phone;
        private String domain;
        private String email;
        private int enterpriseId;
        private int gender;
        private String workPlace;
        private long id;
        private String position;
        private String nickname;
        private long staffId;
        private String remark;
        private List<Integer> departments;

        public StaffsBean() {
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(int enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getWorkPlace() {
            return workPlace;
        }

        public void setWorkPlace(String workPlace) {
            this.workPlace = workPlace;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public long getStaffId() {
            return staffId;
        }

        public void setStaffId(long staffId) {
            this.staffId = staffId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<Integer> getDepartments() {
            return departments;
        }

        public void setDepartments(List<Integer> departments) {
            this.departments = departments;
        }
    }
}
