package com.braretia.android.ui.pms.requestBody;

import java.util.List;

public class InsertArrangementRequestBody {
    private String activityId;
    private List<SalesManInfosBean> salesManInfos;
    private String storeCode;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public List<SalesManInfosBean> getSalesManInfos() {
        return salesManInfos;
    }

    public void setSalesManInfos(List<SalesManInfosBean> salesManInfos) {
        this.salesManInfos = salesManInfos;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public static class SalesManInfosBean {
    }
}
