package com.braretia.android.packet.request.message;

import java.util.List;

public class ManageAddMembersDto {
    private ManageAddMembersDto.UserBean user;
    private ManageAddMembersDto.StaffBean staff;

    public ManageAddMembersDto() {
    }

    public ManageAddMembersDto.UserBean getUser() {
        return user;
    }

    public void setUser(ManageAddMembersDto.UserBean user) {
        this.user = user;
    }

    public ManageAddMembersDto.StaffBean getStaff() {
        return staff;
    }

    public void setStaff(ManageAddMembersDto.StaffBean staff) {
        this.staff = staff;
    }

    public static class StaffBean {
        private long staffId;
        private int enterpriseId;
        private String email;
        private String orgEmail;
        private boolean adminFlag;
        private String position;
        private String workPlace;
        private long userId;
        private boolean childAdminFlag;
        private List<Integer> departments;

        public StaffBean() {
        }

        public long getStaffId() {
            return staffId;
        }

        public void setStaffId(long staffId) {
            this.staffId = staffId;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(int enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getOrgEmail() {
            return orgEmail;
        }

        public void setOrgEmail(String orgEmail) {
            this.orgEmail = orgEmail;
        }

        public boolean isAdminFlag() {
            return adminFlag;
        }

        public void setAdminFlag(boolean adminFlag) {
            this.adminFlag = adminFlag;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getWorkPlace() {
            return workPlace;
        }

        public void setWorkPlace(String workPlace) {
            this.workPlace = workPlace;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public boolean isChildAdminFlag() {
            return childAdminFlag;
        }

        public void setChildAdminFlag(boolean childAdminFlag) {
            this.childAdminFlag = childAdminFlag;
        }

        public List<Integer> getDepartments() {
            return departments;
        }

        public void setDepartments(List<Integer> departments) {
            this.departments = departments;
        }
    }

    public static class UserBean {
        private String address;
        private int authenticationStatus;
        private String avatar;
        private String birthday;
        private String domain;
        private int gender;
        private String name;
        private String nickname;
        private String phone;
        private String qq;
        private String qrcode;
        private int registrationTime;
        private int status;
        private String uid;
        private String wechat;
        private RelationBean relation;
        private long id;

        public UserBean() {
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getAuthenticationStatus() {
            return authenticationStatus;
        }

        public void setAuthenticationStatus(int authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public int getRegistrationTime() {
            return registrationTime;
        }

        public void setRegistrationTime(int registrationTime) {
            this.registrationTime = registrationTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public RelationBean getRelation() {
            return relation;
        }

        public void setRelation(RelationBean relation) {
            this.relation = relation;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public static class RelationBean {
            private boolean starFlag;

            public RelationBean() {
            }

            public boolean isStarFlag() {
                return starFlag;
            }

            public void setStarFlag(boolean starFlag) {
                this.starFlag = starFlag;
            }
        }
    }
}
