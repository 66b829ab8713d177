package com.braretia.android.db.model;

import java.io.Serializable;

public class Department implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private long enterpriseId;
    private String name;
    private int staffCount;
    private long parentId;
    private int deptLevel;
    private int sortFactor;

    public Department() {
    }

    public Department(Long id, long enterpriseId, String name, int staffCount, long parentId, int deptLevel, int sortFactor) {
        this.id = id;
        this.enterpriseId = enterpriseId;
        this.name = name;
        this.staffCount = staffCount;
        this.parentId = parentId;
        this.deptLevel = deptLevel;
        this.sortFactor = sortFactor;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStaffCount() {
        return staffCount;
    }

    public void setStaffCount(int staffCount) {
        this.staffCount = staffCount;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public int getDeptLevel() {
        return deptLevel;
    }

    public void setDeptLevel(int deptLevel) {
        this.deptLevel = deptLevel;
    }

    public int getSortFactor() {
        return sortFactor;
    }

    public void setSortFactor(int sortFactor) {
        this.sortFactor = sortFactor;
    }
}
