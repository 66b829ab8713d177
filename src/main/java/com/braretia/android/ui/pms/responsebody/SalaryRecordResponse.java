package com.braretia.android.ui.pms.responsebody;

import java.util.List;

public class SalaryRecordResponse {
    private String activityId;
    private List<String> address;
    private String arrangeDay;
    private String attendanceSalary;
    private String createTime;
    private int status;
    private String storeCode;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public List<String> getAddress() {
        return address;
    }

    public void setAddress(List<String> address) {
        this.address = address;
    }

    public String getArrangeDay() {
        return arrangeDay;
    }

    public void setArrangeDay(String arrangeDay) {
        this.arrangeDay = arrangeDay;
    }

    public String getAttendanceSalary() {
        return attendanceSalary;
    }

    public void setAttendanceSalary(String attendanceSalary) {
        this.attendanceSalary = attendanceSalary;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
