package com.braretia.android.ui.check.body;

import java.util.Date;

/**
 * An employee as kept in VISIT_EMPLOYEE.
 */
public class VisitEmployee {

    private Long id;
    private int activeFlag;
    private long activeTime;
    private String address;
    private String avatar;
    private Date birthday;
    private String businessPhone;
    private int changePasswordFlag;
    private String code;
    private String country;
    private String county;
    private long createTime;
    private Long creater;
    private boolean deleteFlag;
    private String domain;
    private String duty;
    private String education;
    private String email;
    private String enName;
    private String fax;
    private Date fireDate;
    private String functionOrganizationCode;
    private Long functionOrganizationId;
    private int gender;
    private Date graduationDate;
    private Date hireDate;
    private String idcard;
    private Date inductionDate;
    private int jobStatus;
    private Long leaderId;
    private String leaderName;
    private int loginFlag;
    private String marital;
    private String mobile;
    private int mobileHide;
    private String nation;
    private String nativeplace;
    private String orgEmail;
    private String organizationCode;
    private Long organizationId;
    private String phone;
    private String polity;
    private String postCode;
    private Long postId;
    private String profile;
    private Long rankId;
    private String remark;
    private int seniorFlag;
    private String simpleName;
    private String state;
    private int status;
    private boolean syncFlag;
    private String tel;
    private int typeId;
    private long updateTime;
    private Long updater;
    private Long userId;
    private int userStatus;
    private String username;
    private String webSite;
    private String workNo;
    private String workPlace;
    private String zipcode;

    public VisitEmployee(Long id, int activeFlag, long activeTime, String address, String avatar, Date birthday, String businessPhone, int changePasswordFlag, String code, String country, String county, long createTime, Long creater, boolean deleteFlag, String domain, String duty, String education, String email, String enName, String fax, Date fireDate, String functionOrganizationCode, Long functionOrganizationId, int gender, Date graduationDate, Date hireDate, String idcard, Date inductionDate, int jobStatus, Long leaderId, String leaderName, int loginFlag, String marital, String mobile, int mobileHide, String nation, String nativeplace, String orgEmail, String organizationCode, Long organizationId, String phone, String polity, String postCode, Long postId, String profile, Long rankId, String remark, int seniorFlag, String simpleName, String state, int status, boolean syncFlag, String tel, int typeId, long updateTime, Long updater, Long userId, int userStatus, String username, String webSite, String workNo, String workPlace, String zipcode) {
        this.id = id;
        this.activeFlag = activeFlag;
        this.activeTime = activeTime;
        this.address = address;
        this.avatar = avatar;
        this.birthday = birthday;
        this.businessPhone = businessPhone;
        this.changePasswordFlag = changePasswordFlag;
        this.code = code;
        this.country = country;
        this.county = county;
        this.createTime = createTime;
        this.creater = creater;
        this.deleteFlag = deleteFlag;
        this.domain = domain;
        this.duty = duty;
        this.education = education;
        this.email = email;
        this.enName = enName;
        this.fax = fax;
        this.fireDate = fireDate;
        this.functionOrganizationCode = functionOrganizationCode;
        this.functionOrganizationId = functionOrganizationId;
        this.gender = gender;
        this.graduationDate = graduationDate;
        this.hireDate = hireDate;
        this.idcard = idcard;
        this.inductionDate = inductionDate;
        this.jobStatus = jobStatus;
        this.leaderId = leaderId;
        this.leaderName = leaderName;
        this.loginFlag = loginFlag;
        this.marital = marital;
        this.mobile = mobile;
        this.mobileHide = mobileHide;
        this.nation = nation;
        this.nativeplace = nativeplace;
        this.orgEmail = orgEmail;
        this.organizationCode = organizationCode;
        this.organizationId = organizationId;
        this.phone = phone;
        this.polity = polity;
        this.postCode = postCode;
        this.postId = postId;
        this.profile = profile;
        this.rankId = rankId;
        this.remark = remark;
        this.seniorFlag = seniorFlag;
        this.simpleName = simpleName;
        this.state = state;
        this.status = status;
        this.syncFlag = syncFlag;
        this.tel = tel;
        this.typeId = typeId;
        this.updateTime = updateTime;
        this.updater = updater;
        this.userId = userId;
        this.userStatus = userStatus;
        this.username = username;
        this.webSite = webSite;
        this.workNo = workNo;
        this.workPlace = workPlace;
        this.zipcode = zipcode;
    }

    public VisitEmployee() {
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

    public long getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public int getChangePasswordFlag() {
        return changePasswordFlag;
    }

    public void setChangePasswordFlag(int changePasswordFlag) {
        this.changePasswordFlag = changePasswordFlag;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Long getCreater() {
        return creater;
    }

    public void setCreater(Long creater) {
        this.creater = creater;
    }

    public boolean getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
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

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public Date getFireDate() {
        return fireDate;
    }

    public void setFireDate(Date fireDate) {
        this.fireDate = fireDate;
    }

    public String getFunctionOrganizationCode() {
        return functionOrganizationCode;
    }

    public void setFunctionOrganizationCode(String functionOrganizationCode) {
        this.functionOrganizationCode = functionOrganizationCode;
    }

    public Long getFunctionOrganizationId() {
        return functionOrganizationId;
    }

    public void setFunctionOrganizationId(Long functionOrganizationId) {
        this.functionOrganizationId = functionOrganizationId;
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

    public Date getHireDate() {
        return hireDate;
    }

    public void setHireDate(Date hireDate) {
        this.hireDate = hireDate;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public Date getInductionDate() {
        return inductionDate;
    }

    public void setInductionDate(Date inductionDate) {
        this.inductionDate = inductionDate;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }

    public Long getLeaderId() {
        return leaderId;
    }

    public void setLeaderId(Long leaderId) {
        this.leaderId = leaderId;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public int getLoginFlag() {
        return loginFlag;
    }

    public void setLoginFlag(int loginFlag) {
        this.loginFlag = loginFlag;
    }

    public String getMarital() {
        return marital;
    }

    public void setMarital(String marital) {
        this.marital = marital;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getMobileHide() {
        return mobileHide;
    }

    public void setMobileHide(int mobileHide) {
        this.mobileHide = mobileHide;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNativeplace() {
        return nativeplace;
    }

    public void setNativeplace(String nativeplace) {
        this.nativeplace = nativeplace;
    }

    public String getOrgEmail() {
        return orgEmail;
    }

    public void setOrgEmail(String orgEmail) {
        this.orgEmail = orgEmail;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPolity() {
        return polity;
    }

    public void setPolity(String polity) {
        this.polity = polity;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public Long getPostId() {
        return postId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public Long getRankId() {
        return rankId;
    }

    public void setRankId(Long rankId) {
        this.rankId = rankId;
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

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getSyncFlag() {
        return syncFlag;
    }

    public void setSyncFlag(boolean syncFlag) {
        this.syncFlag = syncFlag;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public Long getUpdater() {
        return updater;
    }

    public void setUpdater(Long updater) {
        this.updater = updater;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getWebSite() {
        return webSite;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    public String getWorkNo() {
        return workNo;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

}
