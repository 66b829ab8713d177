package com.braretia.android.ui.pms.requestBody;

import java.util.List;

public class DelSalesMan {
    private String activityId;
    private List<String> arrangeDays;
    private String openId;
    private String storeCode;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public List<String> getArrangeDays() {
        return arrangeDays;
    }

    public void setArrangeDays(List<String> arrangeDays) {
        this.arrangeDays = arrangeDays;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
