/*
 * Holds one visit row for the home page: the visit record id, the store id, the planned visit
 * time, the status both as an int code and as text, and the store's name and location. Every field
 * is set on its own, and nothing here checks or links any of them.
 */
package com.braretia.android.ui.visit.bean;

/**
 * 首页的未签到等数据呈现
 */

public class MyVisitBody {

    private long recordId;//拜访记录的ID

    private long storeId;//门店ID

    private long planTime;//计划拜访的时间

    /**
     * The numeric status and the statue text are separate fields. Setting one never updates the
     * other, so a caller that changes the status must set both to keep them consistent.
     */
    private int statue_int;//状态码

    private String statue;//状态

    private String marketName;//门店名称

    private String location;//位置

    public long getPlanTime() {
        return planTime;
    }

    public void setPlanTime(long planTime) {
        this.planTime = planTime;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public int getStatue_int() {
        return statue_int;
    }

    public void setStatue_int(int statue_int) {
        this.statue_int = statue_int;
    }

    public String getStatue() {
        return statue;
    }

    public void setStatue(String statue) {
        this.statue = statue;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
