package com.braretia.android.ui.pms.responsebody;

import java.util.List;

public class AttendanceDetailResponse {
    private List<AttendanceDetailResponse.PmsAttendanceRecordDetailsBean> pmsAttendanceRecordDetails;
    private AttendanceDetailResponse.PmsAttendanceSalesmanVoBean pmsAttendanceSalesmanVo;

    public List<AttendanceDetailResponse.PmsAttendanceRecordDetailsBean> getPmsAttendanceRecordDetails() {
        return pmsAttendanceRecordDetails;
    }

    public void setPmsAttendanceRecordDetails(List<AttendanceDetailResponse.PmsAttendanceRecordDetailsBean> pmsAttendanceRecordDetails) {
        this.pmsAttendanceRecordDetails = pmsAttendanceRecordDetails;
    }

    public AttendanceDetailResponse.PmsAttendanceSalesmanVoBean getPmsAttendanceSalesmanVo() {
        return pmsAttendanceSalesmanVo;
    }

    public void setPmsAttendanceSalesmanVo(AttendanceDetailResponse.PmsAttendanceSalesmanVoBean pmsAttendanceSalesmanVo) {
        this.pmsAttendanceSalesmanVo = pmsAttendanceSalesmanVo;
    }

    public static class PmsAttendanceRecordDetailsBean {
        private String picture;
        private String location;
        private double locationX;
        private double locationY;
        private int status;
        private String id;
        private long time;
        private int attendanceType;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public double getLocationX() {
            return locationX;
        }

        public void setLocationX(double locationX) {
            this.locationX = locationX;
        }

        public double getLocationY() {
            return locationY;
        }

        public void setLocationY(double locationY) {
            this.locationY = locationY;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getAttendanceType() {
            return attendanceType;
        }

        public void setAttendanceType(int attendanceType) {
            this.attendanceType = attendanceType;
        }
    }

    public static class PmsAttendanceSalesmanVoBean {
        private String name;
        private int level;
        private String phone;
        private String storeCode;
        private String storeName;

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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
    }
}
