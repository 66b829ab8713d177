package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class VisitPlan implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private int planCount;
    private long day;
    private long employeeId;
    private long planId;
    private int realCount;
    private long createTime;
    private long updater;
    private boolean deleteFlag;

    public VisitPlan() {
    }

    public VisitPlan(Long id, int planCount, long day, long employeeId, long planId, int realCount, long createTime, long updater, boolean deleteFlag) {
        this.id = id;
        this.planCount = planCount;
        this.day = day;
        this.employeeId = employeeId;
        this.planId = planId;
        this.realCount = realCount;
        this.createTime = createTime;
        this.updater = updater;
        this.deleteFlag = deleteFlag;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getPlanCount() {
        return planCount;
    }

    public void setPlanCount(int planCount) {
        this.planCount = planCount;
    }

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public long getPlanId() {
        return planId;
    }

    public void setPlanId(long planId) {
        this.planId = planId;
    }

    public int getRealCount() {
        return realCount;
    }

    public void setRealCount(int realCount) {
        this.realCount = realCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdater() {
        return updater;
    }

    public void setUpdater(long updater) {
        this.updater = updater;
    }

    public boolean getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }
}
