package com.braretia.android.ui.pms.bean;

import java.util.List;

public class PmsClockListDto {
    private String activityId;
    private String address;
    private String attendanceDay;
    private String id;
    private String openid;
    private String storeCode;
    private String storeName;
    private List<AttendanceTimesBean> timeRecords;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAttendanceDay() {
        return attendanceDay;
    }

    public void setAttendanceDay(String attendanceDay) {
        this.attendanceDay = attendanceDay;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public List<AttendanceTimesBean> getTimeRecords() {
        return timeRecords;
    }

    public void setTimeRecords(List<AttendanceTimesBean> timeRecords) {
        this.timeRecords = timeRecords;
    }
}
