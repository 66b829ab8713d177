/*
 * Pairs one attendance record detail with a checked flag, so a selectable list can track each
 * record's selection without changing the response bean.
 */
package com.braretia.android.ui.pms.bean;

import com.braretia.android.ui.pms.responsebody.AttendanceDetailResponse;

public class AttendanceInfoDto {
    private AttendanceDetailResponse.PmsAttendanceRecordDetailsBean bean;
    /**
     * Defaults to false until setChecked is called.
     */
    private boolean checked;



    public AttendanceDetailResponse.PmsAttendanceRecordDetailsBean getBean() {
        return bean;
    }

    public void setBean(AttendanceDetailResponse.PmsAttendanceRecordDetailsBean bean) {
        this.bean = bean;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }


}
