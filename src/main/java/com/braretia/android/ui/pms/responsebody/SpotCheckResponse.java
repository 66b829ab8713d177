/*
 * Activity summary with an id, start and end days as text, a text type, and two counts:
 * salespeople and stores.
 */
package com.braretia.android.ui.pms.responsebody;

/**
 * Shares activityId, startDay, endDay, salesmanCount and type with AlloctionResponse, but has
 * storeCount in place of budge and status. The two share no base type, so each needs its own
 * handling.
 */
public class SpotCheckResponse {

    private String activityId;
    private String endDay;
    private int salesmanCount;
    private String startDay;
    /**
     * Both counts are int and read 0 when unset.
     */
    private int storeCount;
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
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

    public int getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(int storeCount) {
        this.storeCount = storeCount;
    }
}
