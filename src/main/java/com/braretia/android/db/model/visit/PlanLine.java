package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class PlanLine implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String name;
    private long employeeId;
    private long creater;
    private long createTime;
    private boolean deleteFlag;
    private String describe;

    public PlanLine() {
    }

    public PlanLine(Long id, String name, long employeeId, long creater, long createTime, boolean deleteFlag, String describe) {
        this.id = id;
        this.name = name;
        this.employeeId = employeeId;
        this.creater = creater;
        this.createTime = createTime;
        this.deleteFlag = deleteFlag;
        this.describe = describe;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public long getCreater() {
        return creater;
    }

    public void setCreater(long creater) {
        this.creater = creater;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
