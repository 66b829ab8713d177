package com.braretia.android.db.model;

import com.braretia.android.dao.DaoSession;
import java.io.Serializable;
import java.util.Date;
import org.greenrobot.greendao.DaoException;

public class User implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private int activeFlag;
    private int activeTime;
    private String address;
    private boolean adminFlag;
    private int authenticationStatus;
    private String avatar;
    private String birthday;
    private int createTime;
    private String domain;
    private String education;
    private String email;
    private int enterpriseId;
    private String fax;
    private int gender;
    private Date graduationDate;
    private String idCardNo;
    private Date inductionDate;
    private String jobNo;
    private String localCity;
    private String localProvince;
    private String marital;
    private boolean mobileHide;
    private String name;
    private String national;
    private String nativePlace;
    private String nickname;
    private String orgEmail;
    private String phone;
    private String position;
    private boolean pushShieldStatus;
    private String qq;
    private String qrcode;
    private int registrationTime;
    private String remark;
    private int seniorFlag;
    private long staffId;
    private int staffStatus;
    private int status;
    private String tel;
    private String uid;
    private String wechat;
    private String workPlace;
    private Boolean starFlag;
    private boolean childAdminFlag;
    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public User() {
    }

    public User(Long id, int activeFlag, int activeTime, String address, boolean adminFlag, int authenticationStatus, String avatar, String birthday, int createTime, String domain, String education, String email, int enterpriseId, String fax, int gender, Date graduationDate, String idCardNo, Date inductionDate, String jobNo, String localCity, String localProvince, String marital, boolean mobileHide, String name, String national, String nativePlace, String nickname, String orgEmail, String phone, String position, boolean pushShieldStatus, String qq, String qrcode, int registrationTime, String remark, int seniorFlag, long staffId, int staffStatus, int status, String tel, String uid, String wechat, String workPlace, Boolean starFlag, boolean childAdminFlag) {
        this.id = id;
        this.activeFlag = activeFlag;
        this.activeTime = activeTime;
        this.address = address;
        this.adminFlag = adminFlag;
        this.authenticationStatus = authenticationStatus;
        this.avatar = avatar;
        this.birthday = birthday;
        this.createTime = createTime;
        this.domain = domain;
        this.education = education;
        this.email = email;
        this.enterpriseId = enterpriseId;
        this.fax = fax;
        this.gender = gender;
        this.graduationDate = graduationDate;
        this.idCardNo = idCardNo;
        this.inductionDate = inductionDate;
        this.jobNo = jobNo;
        this.localCity = localCity;
        this.localProvince = localProvince;
        this.marital = marital;
        this.mobileHide = mobileHide;
        this.name = name;
        this.national = national;
        this.nativePlace = nativePlace;
        this.nickname = nickname;
        this.orgEmail = orgEmail;
        this.phone = phone;
        this.position = position;
        this.pushShieldStatus = pushShieldStatus;
        this.qq = qq;
        this.qrcode = qrcode;
        this.registrationTime = registrationTime;
        this.remark = remark;
        this.seniorFlag = seniorFlag;
        this.staffId = staffId;
        this.staffStatus = staffStatus;
        this.status = status;
        this.tel = tel;
        this.uid = uid;
        this.wechat = wechat;
        this.workPlace = workPlace;
        this.starFlag = starFlag;
        this.childAdminFlag = childAdminFlag;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(int activeFlag) {
        this.activeFlag = activeFlag;
    }

    public int getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(int activeTime) {
        this.activeTime = activeTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean getAdminFlag() {
        return adminFlag;
    }

    public void setAdminFlag(boolean adminFlag) {
        this.adminFlag = adminFlag;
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

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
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

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public Date getGraduationDate() {
        return graduationDate;
    }

    public void setGraduationDate(Date graduationDate) {
        this.graduationDate = graduationDate;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public Date getInductionDate() {
        return inductionDate;
    }

    public void setInductionDate(Date inductionDate) {
        this.inductionDate = inductionDate;
    }

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getLocalCity() {
        return localCity;
    }

    public void setLocalCity(String localCity) {
        this.localCity = localCity;
    }

    public String getLocalProvince() {
        return localProvince;
    }

    public void setLocalProvince(String localProvince) {
        this.localProvince = localProvince;
    }

    public String getMarital() {
        return marital;
    }

    public void setMarital(String marital) {
        this.marital = marital;
    }

    public boolean getMobileHide() {
        return mobileHide;
    }

    public void setMobileHide(boolean mobileHide) {
        this.mobileHide = mobileHide;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNational() {
        return national;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOrgEmail() {
        return orgEmail;
    }

    public void setOrgEmail(String orgEmail) {
        this.orgEmail = orgEmail;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean getPushShieldStatus() {
        return pushShieldStatus;
    }

    public void setPushShieldStatus(boolean pushShieldStatus) {
        this.pushShieldStatus = pushShieldStatus;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSeniorFlag() {
        return seniorFlag;
    }

    public void setSeniorFlag(int seniorFlag) {
        this.seniorFlag = seniorFlag;
    }

    public long getStaffId() {
        return staffId;
    }

    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }

    public int getStaffStatus() {
        return staffStatus;
    }

    public void setStaffStatus(int staffStatus) {
        this.staffStatus = staffStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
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

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    public Boolean getStarFlag() {
        return starFlag;
    }

    public void setStarFlag(Boolean starFlag) {
        this.starFlag = starFlag;
    }

    public boolean getChildAdminFlag() {
        return childAdminFlag;
    }

    public void setChildAdminFlag(boolean childAdminFlag) {
        this.childAdminFlag = childAdminFlag;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /** Gender as the server sends it, a number in a string. */
    public void setGender(String gender) {
        this.gender = gender == null || gender.isEmpty() ? 0 : Integer.parseInt(gender.trim());
    }
}
