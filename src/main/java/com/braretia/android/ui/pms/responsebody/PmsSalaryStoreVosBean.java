package com.braretia.android.ui.pms.responsebody;

import java.util.List;

public class PmsSalaryStoreVosBean {
    private String id;
    private List<PmsAttendanceTimesListBean> pmsAttendanceTimesList;
    private String storeCode;
    private String storeName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<PmsAttendanceTimesListBean> getPmsAttendanceTimesList() {
        return pmsAttendanceTimesList;
    }

    public void setPmsAttendanceTimesList(List<PmsAttendanceTimesListBean> pmsAttendanceTimesList) {
        this.pmsAttendanceTimesList = pmsAttendanceTimesList;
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
