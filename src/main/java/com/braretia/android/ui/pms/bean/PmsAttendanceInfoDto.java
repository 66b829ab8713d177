/*
 * Pairs one attendance record list bean with a checked flag, so a selectable list can mark records
 * without altering the bean.
 */
package com.braretia.android.ui.pms.bean;

public class PmsAttendanceInfoDto {
    private PmsAttendanceDetailsDto.PmsAttendanceRecordDetailsListBean bean;
    /**
     * Starts false until setChecked is called.
     */
    private boolean checked;



    public PmsAttendanceDetailsDto.PmsAttendanceRecordDetailsListBean getBean() {
        return bean;
    }

    public void setBean(PmsAttendanceDetailsDto.PmsAttendanceRecordDetailsListBean bean) {
        this.bean = bean;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }


}
