/*
 * Holder for an activity summary: an id, start and end days as text, a salesperson count, an
 * integer status, a text type and an amount named budge.
 */
package com.braretia.android.ui.pms.responsebody;

import java.math.BigDecimal;

public class AlloctionResponse {

    private String activityId;
    /**
     * BigDecimal keeps budge exact and null when absent, whereas the int fields read 0 when
     * absent.
     */
    private BigDecimal budge;
    private String endDay;
    private int salesmanCount;
    private String startDay;
    private int status;
    private String type;

    /**
     * Accessor order differs from field order; only the getter and setter names define each
     * property.
     */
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
}
