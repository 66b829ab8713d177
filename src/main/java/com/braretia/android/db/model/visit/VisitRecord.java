package com.braretia.android.db.model.visit;

import com.braretia.android.ui.check.body.MipStore;
import java.io.Serializable;

public class VisitRecord implements Serializable {
    private static final long serialVersionUID = 1L;
    private int status;
    private String inAddress;
    private String outAddress;
    private double inLat;
    private double inLng;
    private double outLat;
    private double outLng;
    private Long id;
    private int uploadFlag;
    private long inTime;
    private long outTime;
    private long updateTime;
    private long updater;
    private long visitedTime;
    private long employeeId;
    private long storeId;
    private long createTime;
    private long creater;
    private long planTime;
    private boolean deleteFlag;
    private long inAttachemntId;
    private boolean abnormal;
    private float distance;
    private int takingMinute;
    private String remark;
    private long outAttachemntId;
    private MipStore mipStore;

    public VisitRecord() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInAddress() {
        return inAddress;
    }

    public void setInAddress(String inAddress) {
        this.inAddress = inAddress;
    }

    public String getOutAddress() {
        return outAddress;
    }

    public void setOutAddress(String outAddress) {
        this.outAddress = outAddress;
    }

    public double getInLat() {
        return inLat;
    }

    public void setInLat(double inLat) {
        this.inLat = inLat;
    }

    public double getInLng() {
        return inLng;
    }

    public void setInLng(double inLng) {
        this.inLng = inLng;
    }

    public double getOutLat() {
        return outLat;
    }

    public void setOutLat(double outLat) {
        this.outLat = outLat;
    }

    public double getOutLng() {
        return outLng;
    }

    public void setOutLng(double outLng) {
        this.outLng = outLng;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(int uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    public long getInTime() {
        return inTime;
    }

    public void setInTime(long inTime) {
        this.inTime = inTime;
    }

    public long getOutTime() {
        return outTime;
    }

    public void setOutTime(long outTime) {
        this.outTime = outTime;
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

    public long getVisitedTime() {
        return visitedTime;
    }

    public void setVisitedTime(long visitedTime) {
        this.visitedTime = visitedTime;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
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

    public long getPlanTime() {
        return planTime;
    }

    public void setPlanTime(long planTime) {
        this.planTime = planTime;
    }

    public boolean getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public long getInAttachemntId() {
        return inAttachemntId;
    }

    public void setInAttachemntId(long inAttachemntId) {
        this.inAttachemntId = inAttachemntId;
    }

    public boolean getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getTakingMinute() {
        return takingMinute;
    }

    public void setTakingMinute(int takingMinute) {
        this.takingMinute = takingMinute;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getOutAttachemntId() {
        return outAttachemntId;
    }

    public void setOutAttachemntId(long outAttachemntId) {
        this.outAttachemntId = outAttachemntId;
    }

    public MipStore getMipStore() {
        return mipStore;
    }

    public void setMipStore(MipStore mipStore) {
        this.mipStore = mipStore;
    }
}
