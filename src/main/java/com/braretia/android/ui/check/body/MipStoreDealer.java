package com.braretia.android.ui.check.body;

/**
 * A store's dealer as kept in MIP_STORE_DEALER.
 */
public class MipStoreDealer {

    private Long id;
    private String areaCode;
    private long areaId;
    private long bankAccount;
    private String bankAccountName;
    private String bankName;
    private long businessAgentId;
    private String code;
    private long createTime;
    private Long creater;
    private int dealerType;
    private boolean deleteFlag;
    private String departOfficeCode;
    private long departOfficeId;
    private String entCode;
    private String headName;
    private String headPhone;
    private String headPosition;
    private String headTel;
    private String name;
    private long parentId;
    private String regionCode;
    private long regionId;
    private String remark;
    private String salesCompanyCode;
    private long salesCompanyId;
    private String spCode;
    private String taxMark;
    private int taxType;
    private long updateTime;
    private Long updater;
    private int useStatus;
    private Long userId;
    private String domin;

    public MipStoreDealer(Long id, String areaCode, long areaId, long bankAccount, String bankAccountName, String bankName, long businessAgentId, String code, long createTime, Long creater, int dealerType, boolean deleteFlag, String departOfficeCode, long departOfficeId, String entCode, String headName, String headPhone, String headPosition, String headTel, String name, long parentId, String regionCode, long regionId, String remark, String salesCompanyCode, long salesCompanyId, String spCode, String taxMark, int taxType, long updateTime, Long updater, int useStatus, Long userId, String domin) {
        this.id = id;
        this.areaCode = areaCode;
        this.areaId = areaId;
        this.bankAccount = bankAccount;
        this.bankAccountName = bankAccountName;
        this.bankName = bankName;
        this.businessAgentId = businessAgentId;
        this.code = code;
        this.createTime = createTime;
        this.creater = creater;
        this.dealerType = dealerType;
        this.deleteFlag = deleteFlag;
        this.departOfficeCode = departOfficeCode;
        this.departOfficeId = departOfficeId;
        this.entCode = entCode;
        this.headName = headName;
        this.headPhone = headPhone;
        this.headPosition = headPosition;
        this.headTel = headTel;
        this.name = name;
        this.parentId = parentId;
        this.regionCode = regionCode;
        this.regionId = regionId;
        this.remark = remark;
        this.salesCompanyCode = salesCompanyCode;
        this.salesCompanyId = salesCompanyId;
        this.spCode = spCode;
        this.taxMark = taxMark;
        this.taxType = taxType;
        this.updateTime = updateTime;
        this.updater = updater;
        this.useStatus = useStatus;
        this.userId = userId;
        this.domin = domin;
    }

    public MipStoreDealer() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public long getAreaId() {
        return areaId;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public long getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(long bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public long getBusinessAgentId() {
        return businessAgentId;
    }

    public void setBusinessAgentId(long businessAgentId) {
        this.businessAgentId = businessAgentId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public int getDealerType() {
        return dealerType;
    }

    public void setDealerType(int dealerType) {
        this.dealerType = dealerType;
    }

    public boolean getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getDepartOfficeCode() {
        return departOfficeCode;
    }

    public void setDepartOfficeCode(String departOfficeCode) {
        this.departOfficeCode = departOfficeCode;
    }

    public long getDepartOfficeId() {
        return departOfficeId;
    }

    public void setDepartOfficeId(long departOfficeId) {
        this.departOfficeId = departOfficeId;
    }

    public String getEntCode() {
        return entCode;
    }

    public void setEntCode(String entCode) {
        this.entCode = entCode;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public String getHeadPhone() {
        return headPhone;
    }

    public void setHeadPhone(String headPhone) {
        this.headPhone = headPhone;
    }

    public String getHeadPosition() {
        return headPosition;
    }

    public void setHeadPosition(String headPosition) {
        this.headPosition = headPosition;
    }

    public String getHeadTel() {
        return headTel;
    }

    public void setHeadTel(String headTel) {
        this.headTel = headTel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public long getRegionId() {
        return regionId;
    }

    public void setRegionId(long regionId) {
        this.regionId = regionId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSalesCompanyCode() {
        return salesCompanyCode;
    }

    public void setSalesCompanyCode(String salesCompanyCode) {
        this.salesCompanyCode = salesCompanyCode;
    }

    public long getSalesCompanyId() {
        return salesCompanyId;
    }

    public void setSalesCompanyId(long salesCompanyId) {
        this.salesCompanyId = salesCompanyId;
    }

    public String getSpCode() {
        return spCode;
    }

    public void setSpCode(String spCode) {
        this.spCode = spCode;
    }

    public String getTaxMark() {
        return taxMark;
    }

    public void setTaxMark(String taxMark) {
        this.taxMark = taxMark;
    }

    public int getTaxType() {
        return taxType;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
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

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getDomin() {
        return domin;
    }

    public void setDomin(String domin) {
        this.domin = domin;
    }

}
