package com.braretia.android.ui.pms.responsebody;

public class AlloctionSalesmanResponse {
    private String activityId;
    private String openid;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
