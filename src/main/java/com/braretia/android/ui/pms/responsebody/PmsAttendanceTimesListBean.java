package com.braretia.android.ui.pms.responsebody;

public class PmsAttendanceTimesListBean {
    private String attendanceType;
    private String id;
    private String pmFlag;
    private String status;
    private String time;

    public String getAttendanceType() {
        return attendanceType;
    }

    public void setAttendanceType(String attendanceType) {
        this.attendanceType = attendanceType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPmFlag() {
        return pmFlag;
    }

    public void setPmFlag(String pmFlag) {
        this.pmFlag = pmFlag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
