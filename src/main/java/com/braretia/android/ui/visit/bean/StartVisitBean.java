/*
 * Collects what starting a visit needs: an operation code, the store, visit project and visit
 * record ids, the entered work location, and whether the device is within the store's range. Ids
 * default to 0, the strings to null and the flag to false until set.
 */
package com.braretia.android.ui.visit.bean;

//开始上柜需要的实体类
public class StartVisitBean {
    private String code;//操作码
    private long storeId;//门店ID
    private long visitProjectId;//拜访项目ID
    private long visitRecordId;//拜访记录ID
    private String job;//开始上柜填写的工作地点

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getVisitRecordId() {
        return visitRecordId;
    }

    public void setVisitRecordId(long visitRecordId) {
        this.visitRecordId = visitRecordId;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getVisitProjectId() {
        return visitProjectId;
    }

    public void setVisitProjectId(long visitProjectId) {
        this.visitProjectId = visitProjectId;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    /**
     * Declared after the other accessors. Following the boolean convention, the getter is isIn and
     * the setter is setIn, with the parameter named in.
     */
    private boolean isIn;//是否在门店范围内

    public boolean isIn() {
        return isIn;
    }

    public void setIn(boolean in) {
        isIn = in;
    }
}
