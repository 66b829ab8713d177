package com.braretia.android.db.model;

import java.io.Serializable;
import java.util.Date;

public class Attendance implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private int uploadFlag;
    private long employeeId;
    private long dateline;
    private int clockType;
    private Date day;
    private String url;
    private String address;
    private Long userId;
    private double latitude;
    private double longitude;
    private double gpsx;
    private double gpsy;

    public Attendance() {
    }

    public Attendance(Long id, int uploadFlag, long employeeId, long dateline, int clockType, Date day, String url, String address, Long userId, double latitude, double longitude, double gpsx, double gpsy) {
        this.id = id;
        this.uploadFlag = uploadFlag;
        this.employeeId = employeeId;
        this.dateline = dateline;
        this.clockType = clockType;
        this.day = day;
        this.url = url;
        this.address = address;
        this.userId = userId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.gpsx = gpsx;
        this.gpsy = gpsy;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(int uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public int getClockType() {
        return clockType;
    }

    public void setClockType(int clockType) {
        this.clockType = clockType;
    }

    public Date getDay() {
        return day;
    }

    public void setDay(Date day) {
        this.day = day;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getGpsx() {
        return gpsx;
    }

    public void setGpsx(double gpsx) {
        this.gpsx = gpsx;
    }

    public double getGpsy() {
        return gpsy;
    }

    public void setGpsy(double gpsy) {
        this.gpsy = gpsy;
    }
}
