package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class VisitProjectStatus implements Serializable {
    private static final long serialVersionUID = 1L;
    private int value;
    private long employeeId;
    private long recordId;
    private long storeId;
    private long startTime;
    private long updateTime;
    private long endTime;
    private Long id;
    private long projectId;

    public VisitProjectStatus() {
    }

    public VisitProjectStatus(Long id, long employeeId, long recordId, long storeId, long startTime, int value, long updateTime, long endTime, long projectId) {
        this.id = id;
        this.employeeId = employeeId;
        this.recordId = recordId;
        this.storeId = storeId;
        this.startTime = startTime;
        this.value = value;
        this.updateTime = updateTime;
        this.endTime = endTime;
        this.projectId = projectId;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }
}
