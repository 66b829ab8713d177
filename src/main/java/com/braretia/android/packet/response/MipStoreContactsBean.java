/*
 * Holds a flat record of thirteen fields, each with one plain getter and setter and no logic
 * between them. Strings default to null and numbers to 0 until set. A 0 in createTime, storeId or
 * updateTime therefore cannot be told apart from a field that was never filled.
 */
package com.braretia.android.packet.response;

public class MipStoreContactsBean {

    /**
     * Phone, email, id card, name and position are free strings; no format or length is checked
     * when they are set.
     */
    private String companyTel;
    private String contactEmail;
    /**
     * contactGender is an int code; any int is accepted, and no value is given a meaning here.
     */
    private int contactGender;
    private String contactIdCard;
    private String contactName;
    private String contactPhone;
    private String contactPosition;
    /**
     * createTime and updateTime are longs, so values above the int limit 2147483647 fit without
     * overflow.
     */
    private long createTime;
    /**
     * creater and updater are long ids stored exactly as given.
     */
    private long creater;
    /**
     * deleteFlag is an int, not a boolean, so any int is stored; nothing limits it to 0 or 1.
     */
    private int deleteFlag;
    /**
     * Shares its name with the storeId in StoreReponse's external holders, but no code here links
     * the two.
     */
    private long storeId;
    private long updateTime;
    private long updater;


    public String getCompanyTel() {
        return companyTel;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public int getContactGender() {
        return contactGender;
    }

    public void setContactGender(int contactGender) {
        this.contactGender = contactGender;
    }

    public String getContactIdCard() {
        return contactIdCard;
    }

    public void setContactIdCard(String contactIdCard) {
        this.contactIdCard = contactIdCard;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactPosition() {
        return contactPosition;
    }

    public void setContactPosition(String contactPosition) {
        this.contactPosition = contactPosition;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreater() {
        return creater;
    }

    public void setCreater(long creater) {
        this.creater = creater;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdater() {
        return updater;
    }

    public void setUpdater(long updater) {
        this.updater = updater;
    }
}
