package com.braretia.android.ui.pms.requestBody;

import java.math.BigDecimal;

public class SubmitActivitySalaryRequest {
    private String id;
    private String nextApprovler;
    private BigDecimal salary;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNextApprovler() {
        return nextApprovler;
    }

    public void setNextApprovler(String nextApprovler) {
        this.nextApprovler = nextApprovler;
    }

    public BigDecimal getSalary() {
        return salary;
    }

    public void setSalary(BigDecimal salary) {
        this.salary = salary;
    }
}
