package com.braretia.android.db.model;

import java.io.Serializable;

public class DepartmentTOUser implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private long departmentId;
    private long userId;
    private long staddId;

    public DepartmentTOUser() {
    }

    public DepartmentTOUser(Long id, long departmentId, long userId, long staddId) {
        this.id = id;
        this.departmentId = departmentId;
        this.userId = userId;
        this.staddId = staddId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getStaddId() {
        return staddId;
    }

    public void setStaddId(long staddId) {
        this.staddId = staddId;
    }
}
