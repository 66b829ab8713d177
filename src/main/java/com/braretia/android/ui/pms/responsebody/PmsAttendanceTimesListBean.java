package com.braretia.android.ui.pms.responsebody;

public class PmsAttendanceTimesListBean {
    private int attendanceType;
    private String id;
    private int pmFlag;
    private int status;
    private long time;

    public int getAttendanceType() {
        return attendanceType;
    }

    public void setAttendanceType(int attendanceType) {
        this.attendanceType = attendanceType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPmFlag() {
        return pmFlag;
    }

    public void setPmFlag(int pmFlag) {
        this.pmFlag = pmFlag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
