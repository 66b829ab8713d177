package com.braretia.android.db.model;

import java.io.Serializable;

public class DepartmentTOUser implements Serializable {
    private static final long serialVersionUID = 1L;
    private long departmentId;
    private long userId;

    public DepartmentTOUser() {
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
}
