package com.braretia.android.ui.check.body;

/**
 * A contact person of a store.
 */
public class StoreContact {

    private Long id;
    private Long storeId;
    private String contactName;
    private String contactPhone;
    private String contactPosition;
    private long createTime;
    private Long creater;
    private int deleteFlag;

    public StoreContact(Long id, Long storeId, String contactName, String contactPhone, String contactPosition, long createTime, Long creater, int deleteFlag) {
        this.id = id;
        this.storeId = storeId;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.contactPosition = contactPosition;
        this.createTime = createTime;
        this.creater = creater;
        this.deleteFlag = deleteFlag;
    }

    public StoreContact() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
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

    public Long getCreater() {
        return creater;
    }

    public void setCreater(Long creater) {
        this.creater = creater;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

}
