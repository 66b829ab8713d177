package com.braretia.android.ui.pms.bean;

import java.math.BigDecimal;
import java.util.List;

public class PmsAccountDetailsMoneyDto {
    private List<PmsAccountDetailsMoneyDto.PmsAppActivitySalaryDetailsVosBean> pmsAppActivitySalaryDetailsVos;
    private BigDecimal salary;

    public List<PmsAccountDetailsMoneyDto.PmsAppActivitySalaryDetailsVosBean> getPmsAppActivitySalaryDetailsVos() {
        return pmsAppActivitySalaryDetailsVos;
    }

    public void setPmsAppActivitySalaryDetailsVos(List<PmsAccountDetailsMoneyDto.PmsAppActivitySalaryDetailsVosBean> pmsAppActivitySalaryDetailsVos) {
        this.pmsAppActivitySalaryDetailsVos = pmsAppActivitySalaryDetailsVos;
    }

    public BigDecimal getSalary() {
        return salary;
    }

    public void setSalary(BigDecimal salary) {
        this.salary = salary;
    }

    public static class PmsAppActivitySalaryDetailsVosBean {
        private String openid;
        private String name;
        private int level;
        private BigDecimal totalSalary;
        private String account;

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public BigDecimal getTotalSalary() {
            return totalSalary;
        }

        public void setTotalSalary(BigDecimal totalSalary) {
            this.totalSalary = totalSalary;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
