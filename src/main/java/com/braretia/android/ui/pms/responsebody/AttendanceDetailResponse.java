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
    }

    public static class PmsAttendanceSalesmanVoBean {
    }
}
