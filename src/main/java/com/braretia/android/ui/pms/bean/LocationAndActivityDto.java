package com.braretia.android.ui.pms.bean;

import com.braretia.android.ui.pms.responsebody.PmsAttendanceTimesListBean;
import java.util.List;

public class LocationAndActivityDto {
    private List<PmsAttendanceTimesListBean> pmsAttendanceTimesList;
    private String storeName;

    public List<PmsAttendanceTimesListBean> getPmsAttendanceTimesList() {
        return pmsAttendanceTimesList;
    }

    public void setPmsAttendanceTimesList(List<PmsAttendanceTimesListBean> pmsAttendanceTimesList) {
        this.pmsAttendanceTimesList = pmsAttendanceTimesList;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public static class PmsAttendanceTimesListBean {
    }
}
