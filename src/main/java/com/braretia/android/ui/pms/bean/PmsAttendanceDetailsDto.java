package com.braretia.android.ui.pms.bean;

public class PmsAttendanceDetailsDto {

    public static class PmsAttendanceRecordDetailsListBean {
    }
}
