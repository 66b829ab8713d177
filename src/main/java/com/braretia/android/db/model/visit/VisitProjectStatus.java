package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class VisitProjectStatus implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private long projectId;
    private long storeId;
    private long employeeId;
    private long recordId;
    private int value;
    private long startTime;
    private long endTime;
    private long updateTime;

    public VisitProjectStatus() {
    }

    public VisitProjectStatus(Long id, long projectId, long storeId, long employeeId, long recordId, int value, long startTime, long endTime, long updateTime) {
        this.id = id;
        this.projectId = projectId;
        this.storeId = storeId;
        this.employeeId = employeeId;
        this.recordId = recordId;
        this.value = value;
        this.startTime = startTime;
        this.endTime = endTime;
        this.updateTime = updateTime;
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

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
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

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
