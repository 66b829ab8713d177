package com.braretia.android.ui.visit.response;

/**
 * 下属某天的一条拜访记录
 */
public class SubViistResponse {
    private long storeId;
    private String storeName;
    private int status;
    private long planTime;
    private String outAddress;
    private double outLat;
    private double outLng;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getPlanTime() {
        return planTime;
    }

    public void setPlanTime(long planTime) {
        this.planTime = planTime;
    }

    public String getOutAddress() {
        return outAddress;
    }

    public void setOutAddress(String outAddress) {
        this.outAddress = outAddress;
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
}
