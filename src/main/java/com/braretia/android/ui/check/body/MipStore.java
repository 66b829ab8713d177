package com.braretia.android.ui.check.body;

import com.braretia.android.dao.DaoSession;
import com.braretia.android.dao.MipStoreDao;
import com.braretia.android.dao.StoreContactDao;
import com.braretia.android.dao.StoreImageDao;
import com.braretia.android.dao.VisitEmployeeDao;
import java.util.List;
import org.greenrobot.greendao.DaoException;

/**
 * A store (terminal) as kept in MIP_STORE, with its photos and contacts.
 */
public class MipStore {

    private Long id;
    private String bankAccount;
    private String bankAccountName;
    private String bankName;
    private Long businessAgentId;
    private String businessArea;
    private String businessLicense;
    private String businessNature;
    private String businessScope;
    private int category;
    private Long channelId;
    private String code;
    private String companyTel;
    private long createTime;
    private Long creater;
    private double creditLimit;
    private double currentLimit;
    private Long dealerId;
    private int deleteFlag;
    private Long distribDealerId;
    private String domain;
    private String enName;
    private String enterpriseCode;
    private String fox;
    private String helpcode;
    private String industry;
    private int marketType;
    private String name;
    private String operationScale;
    private Long orgId;
    private Long parentId;
    private String postcode;
    private String regAddress;
    private double regCapital;
    private long regTime;
    private String regTrademark;
    private String remark;
    private String sapCode;
    private String shortName;
    private String taxMark;
    private String taxType;
    private Long typeId;
    private long updateTime;
    private Long updater;
    private int useStatus;
    private int visitMark;
    private String webPage;
    private String contryCode;
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String townCode;
    private String address;
    private double gpsX;
    private double gpsY;
    private double bdmX;
    private double bdmY;
    private int syncStatus;
    private Long responsibilityEmployee;
    private List<StoreImage> storeImages;
    private List<StoreContact> storeContacts;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient MipStoreDao myDao;

    private VisitEmployee visitEmployee;
    private transient Long visitEmployee__resolvedKey;

    public MipStore(Long id, String bankAccount, String bankAccountName, String bankName, Long businessAgentId, String businessArea, String businessLicense, String businessNature, String businessScope, int category, Long channelId, String code, String companyTel, long createTime, Long creater, double creditLimit, double currentLimit, Long dealerId, int deleteFlag, Long distribDealerId, String domain, String enName, String enterpriseCode, String fox, String helpcode, String industry, int marketType, String name, String operationScale, Long orgId, Long parentId, String postcode, String regAddress, double regCapital, long regTime, String regTrademark, String remark, String sapCode, String shortName, String taxMark, String taxType, Long typeId, long updateTime, Long updater, int useStatus, int visitMark, String webPage, String contryCode, String provinceCode, String cityCode, String countyCode, String townCode, String address, double gpsX, double gpsY, double bdmX, double bdmY, int syncStatus, Long responsibilityEmployee) {
        this.id = id;
        this.bankAccount = bankAccount;
        this.bankAccountName = bankAccountName;
        this.bankName = bankName;
        this.businessAgentId = businessAgentId;
        this.businessArea = businessArea;
        this.businessLicense = businessLicense;
        this.businessNature = businessNature;
        this.businessScope = businessScope;
        this.category = category;
        this.channelId = channelId;
        this.code = code;
        this.companyTel = companyTel;
        this.createTime = createTime;
        this.creater = creater;
        this.creditLimit = creditLimit;
        this.currentLimit = currentLimit;
        this.dealerId = dealerId;
        this.deleteFlag = deleteFlag;
        this.distribDealerId = distribDealerId;
        this.domain = domain;
        this.enName = enName;
        this.enterpriseCode = enterpriseCode;
        this.fox = fox;
        this.helpcode = helpcode;
        this.industry = industry;
        this.marketType = marketType;
        this.name = name;
        this.operationScale = operationScale;
        this.orgId = orgId;
        this.parentId = parentId;
        this.postcode = postcode;
        this.regAddress = regAddress;
        this.regCapital = regCapital;
        this.regTime = regTime;
        this.regTrademark = regTrademark;
        this.remark = remark;
        this.sapCode = sapCode;
        this.shortName = shortName;
        this.taxMark = taxMark;
        this.taxType = taxType;
        this.typeId = typeId;
        this.updateTime = updateTime;
        this.updater = updater;
        this.useStatus = useStatus;
        this.visitMark = visitMark;
        this.webPage = webPage;
        this.contryCode = contryCode;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.countyCode = countyCode;
        this.townCode = townCode;
        this.address = address;
        this.gpsX = gpsX;
        this.gpsY = gpsY;
        this.bdmX = bdmX;
        this.bdmY = bdmY;
        this.syncStatus = syncStatus;
        this.responsibilityEmployee = responsibilityEmployee;
    }

    public MipStore() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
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

    public Long getBusinessAgentId() {
        return businessAgentId;
    }

    public void setBusinessAgentId(Long businessAgentId) {
        this.businessAgentId = businessAgentId;
    }

    public String getBusinessArea() {
        return businessArea;
    }

    public void setBusinessArea(String businessArea) {
        this.businessArea = businessArea;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getBusinessNature() {
        return businessNature;
    }

    public void setBusinessNature(String businessNature) {
        this.businessNature = businessNature;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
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

    public double getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(double creditLimit) {
        this.creditLimit = creditLimit;
    }

    public double getCurrentLimit() {
        return currentLimit;
    }

    public void setCurrentLimit(double currentLimit) {
        this.currentLimit = currentLimit;
    }

    public Long getDealerId() {
        return dealerId;
    }

    public void setDealerId(Long dealerId) {
        this.dealerId = dealerId;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Long getDistribDealerId() {
        return distribDealerId;
    }

    public void setDistribDealerId(Long distribDealerId) {
        this.distribDealerId = distribDealerId;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getEnterpriseCode() {
        return enterpriseCode;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public String getFox() {
        return fox;
    }

    public void setFox(String fox) {
        this.fox = fox;
    }

    public String getHelpcode() {
        return helpcode;
    }

    public void setHelpcode(String helpcode) {
        this.helpcode = helpcode;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public int getMarketType() {
        return marketType;
    }

    public void setMarketType(int marketType) {
        this.marketType = marketType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOperationScale() {
        return operationScale;
    }

    public void setOperationScale(String operationScale) {
        this.operationScale = operationScale;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getRegAddress() {
        return regAddress;
    }

    public void setRegAddress(String regAddress) {
        this.regAddress = regAddress;
    }

    public double getRegCapital() {
        return regCapital;
    }

    public void setRegCapital(double regCapital) {
        this.regCapital = regCapital;
    }

    public long getRegTime() {
        return regTime;
    }

    public void setRegTime(long regTime) {
        this.regTime = regTime;
    }

    public String getRegTrademark() {
        return regTrademark;
    }

    public void setRegTrademark(String regTrademark) {
        this.regTrademark = regTrademark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSapCode() {
        return sapCode;
    }

    public void setSapCode(String sapCode) {
        this.sapCode = sapCode;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getTaxMark() {
        return taxMark;
    }

    public void setTaxMark(String taxMark) {
        this.taxMark = taxMark;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public Long getTypeId() {
        return typeId;
    }

    public void setTypeId(Long typeId) {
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

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public int getVisitMark() {
        return visitMark;
    }

    public void setVisitMark(int visitMark) {
        this.visitMark = visitMark;
    }

    public String getWebPage() {
        return webPage;
    }

    public void setWebPage(String webPage) {
        this.webPage = webPage;
    }

    public String getContryCode() {
        return contryCode;
    }

    public void setContryCode(String contryCode) {
        this.contryCode = contryCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getGpsX() {
        return gpsX;
    }

    public void setGpsX(double gpsX) {
        this.gpsX = gpsX;
    }

    public double getGpsY() {
        return gpsY;
    }

    public void setGpsY(double gpsY) {
        this.gpsY = gpsY;
    }

    public double getBdmX() {
        return bdmX;
    }

    public void setBdmX(double bdmX) {
        this.bdmX = bdmX;
    }

    public double getBdmY() {
        return bdmY;
    }

    public void setBdmY(double bdmY) {
        this.bdmY = bdmY;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public Long getResponsibilityEmployee() {
        return responsibilityEmployee;
    }

    public void setResponsibilityEmployee(Long responsibilityEmployee) {
        this.responsibilityEmployee = responsibilityEmployee;
    }

    /** To-one relationship, resolved on first access. */
    public VisitEmployee getVisitEmployee() {
        Long __key = this.responsibilityEmployee;
        if (visitEmployee__resolvedKey == null || !visitEmployee__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            VisitEmployeeDao targetDao = daoSession.getVisitEmployeeDao();
            VisitEmployee visitEmployeeNew = targetDao.load(__key);
            synchronized (this) {
                visitEmployee = visitEmployeeNew;
                visitEmployee__resolvedKey = __key;
            }
        }
        return visitEmployee;
    }

    public void setVisitEmployee(VisitEmployee visitEmployee) {
        synchronized (this) {
            this.visitEmployee = visitEmployee;
            responsibilityEmployee = visitEmployee == null ? null : visitEmployee.getId();
            visitEmployee__resolvedKey = responsibilityEmployee;
        }
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<StoreImage> getStoreImages() {
        if (storeImages == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            StoreImageDao targetDao = daoSession.getStoreImageDao();
            List<StoreImage> storeImagesNew = targetDao.queryBuilder().where(StoreImageDao.Properties.StoreId.eq(id)).list();
            synchronized (this) {
                if (storeImages == null) {
                    storeImages = storeImagesNew;
                }
            }
        }
        return storeImages;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetStoreImages() {
        storeImages = null;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<StoreContact> getStoreContacts() {
        if (storeContacts == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            StoreContactDao targetDao = daoSession.getStoreContactDao();
            List<StoreContact> storeContactsNew = targetDao.queryBuilder().where(StoreContactDao.Properties.StoreId.eq(id)).list();
            synchronized (this) {
                if (storeContacts == null) {
                    storeContacts = storeContactsNew;
                }
            }
        }
        return storeContacts;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetStoreContacts() {
        storeContacts = null;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMipStoreDao() : null;
    }

}
