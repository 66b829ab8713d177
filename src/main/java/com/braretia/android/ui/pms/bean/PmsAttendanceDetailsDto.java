package com.braretia.android.ui.pms.bean;

import java.util.List;

public class PmsAttendanceDetailsDto {
    private String storeCode;
    private List<PmsAttendanceRecordDetailsListBean> pmsAttendanceRecordDetailsList;

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public List<PmsAttendanceRecordDetailsListBean> getPmsAttendanceRecordDetailsList() {
        return pmsAttendanceRecordDetailsList;
    }

    public void setPmsAttendanceRecordDetailsList(List<PmsAttendanceRecordDetailsListBean> pmsAttendanceRecordDetailsList) {
        this.pmsAttendanceRecordDetailsList = pmsAttendanceRecordDetailsList;
    }

    public static class PmsAttendanceRecordDetailsListBean {
        private long time;
        private int attendanceType;
        private int status;
        private String id;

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
    }
}
