package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class PlanLine implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String name;
    private long employeeId;

    public PlanLine() {
    }

    public PlanLine(Long id, String name, long employeeId) {
        this.id = id;
        this.name = name;
        this.employeeId = employeeId;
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
}
