package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class VisitPlan implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private int planCount;
    private String day;
    private long employeeId;

    public VisitPlan() {
    }

    public VisitPlan(Long id, int planCount, String day, long employeeId) {
        this.id = id;
        this.planCount = planCount;
        this.day = day;
        this.employeeId = employeeId;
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

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }
}
