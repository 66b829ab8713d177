package com.braretia.android.ui.pms.bean;

import java.util.List;

public class PmsAccountDetailsMoneyDto {
    private List<PmsAccountDetailsMoneyDto.PmsAppActivitySalaryDetailsVosBean> pmsAppActivitySalaryDetailsVos;
    private String salary;

    public List<PmsAccountDetailsMoneyDto.PmsAppActivitySalaryDetailsVosBean> getPmsAppActivitySalaryDetailsVos() {
        return pmsAppActivitySalaryDetailsVos;
    }

    public void setPmsAppActivitySalaryDetailsVos(List<PmsAccountDetailsMoneyDto.PmsAppActivitySalaryDetailsVosBean> pmsAppActivitySalaryDetailsVos) {
        this.pmsAppActivitySalaryDetailsVos = pmsAppActivitySalaryDetailsVos;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public static class PmsAppActivitySalaryDetailsVosBean {
    }
}
