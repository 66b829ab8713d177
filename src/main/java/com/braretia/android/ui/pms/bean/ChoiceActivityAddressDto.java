/*
 * Mutable holder for one store entry tied to an activity: store code and name, start and end day
 * strings, a budget amount, a salesman count and an integer status, each read and written through
 * a plain getter and setter pair.
 */
package com.braretia.android.ui.pms.bean;

import java.math.BigDecimal;

public class ChoiceActivityAddressDto {
    private String activityId;
    /**
     * Kept as BigDecimal so money amounts keep exact decimal digits; it stays null until set.
     */
    private BigDecimal budge;
    /**
     * Day values are held as raw strings; nothing here parses them or checks their format or
     * order.
     */
    private String endDay;
    private int salesmanCount;
    private String startDay;
    private int status;
    private String storeCode;
    private String storeName;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public BigDecimal getBudge() {
        return budge;
    }

    public void setBudge(BigDecimal budge) {
        this.budge = budge;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public int getSalesmanCount() {
        return salesmanCount;
    }

    public void setSalesmanCount(int salesmanCount) {
        this.salesmanCount = salesmanCount;
    }

    public String getStartDay() {
        return startDay;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
