package com.braretia.android.ui.pms.responsebody;

import java.math.BigDecimal;
import java.util.List;

public class SalaryDetailsResponse {
    private String account;
    private String activityId;
    private String arrangeDay;
    private BigDecimal attendanceSalary;
    private String bank;
    private List<String> pictures;
    private SalaryDetailsResponse.PmsSalaryEvaluateVoBean pmsSalaryEvaluateVo;
    private PmsSalaryStoreVosBean pmsSalaryStoreVos;
    private SalaryDetailsResponse.pmsSupervisorVo pmsSupervisorVo;
    private BigDecimal reward;
    private BigDecimal salary;
    private BigDecimal salaryAbatement;
    private String salesmanName;
    private BigDecimal totalSalary;
    private String workTimeStr;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getArrangeDay() {
        return arrangeDay;
    }

    public void setArrangeDay(String arrangeDay) {
        this.arrangeDay = arrangeDay;
    }

    public BigDecimal getAttendanceSalary() {
        return attendanceSalary;
    }

    public void setAttendanceSalary(BigDecimal attendanceSalary) {
        this.attendanceSalary = attendanceSalary;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public SalaryDetailsResponse.PmsSalaryEvaluateVoBean getPmsSalaryEvaluateVo() {
        return pmsSalaryEvaluateVo;
    }

    public void setPmsSalaryEvaluateVo(SalaryDetailsResponse.PmsSalaryEvaluateVoBean pmsSalaryEvaluateVo) {
        this.pmsSalaryEvaluateVo = pmsSalaryEvaluateVo;
    }

    public PmsSalaryStoreVosBean getPmsSalaryStoreVos() {
        return pmsSalaryStoreVos;
    }

    public void setPmsSalaryStoreVos(PmsSalaryStoreVosBean pmsSalaryStoreVos) {
        this.pmsSalaryStoreVos = pmsSalaryStoreVos;
    }

    public SalaryDetailsResponse.pmsSupervisorVo getPmsSupervisorVo() {
        return pmsSupervisorVo;
    }

    public void setPmsSupervisorVo(SalaryDetailsResponse.pmsSupervisorVo pmsSupervisorVo) {
        this.pmsSupervisorVo = pmsSupervisorVo;
    }

    public BigDecimal getReward() {
        return reward;
    }

    public void setReward(BigDecimal reward) {
        this.reward = reward;
    }

    public BigDecimal getSalary() {
        return salary;
    }

    public void setSalary(BigDecimal salary) {
        this.salary = salary;
    }

    public BigDecimal getSalaryAbatement() {
        return salaryAbatement;
    }

    public void setSalaryAbatement(BigDecimal salaryAbatement) {
        this.salaryAbatement = salaryAbatement;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public BigDecimal getTotalSalary() {
        return totalSalary;
    }

    public void setTotalSalary(BigDecimal totalSalary) {
        this.totalSalary = totalSalary;
    }

    public String getWorkTimeStr() {
        return workTimeStr;
    }

    public void setWorkTimeStr(String workTimeStr) {
        this.workTimeStr = workTimeStr;
    }

    public static class PmsSalaryEvaluateVoBean {
        private String attendanceGrade;
        private String hardworkingGrade;

        public String getAttendanceGrade() {
            return attendanceGrade;
        }

        public void setAttendanceGrade(String attendanceGrade) {
            this.attendanceGrade = attendanceGrade;
        }

        public String getHardworkingGrade() {
            return hardworkingGrade;
        }

        public void setHardworkingGrade(String hardworkingGrade) {
            this.hardworkingGrade = hardworkingGrade;
        }
    }

    public static class pmsSupervisorVo {
        private String phone;
        private String supervisorName;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSupervisorName() {
            return supervisorName;
        }

        public void setSupervisorName(String supervisorName) {
            this.supervisorName = supervisorName;
        }
    }
}
