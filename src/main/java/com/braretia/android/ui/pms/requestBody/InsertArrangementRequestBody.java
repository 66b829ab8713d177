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
        private String openid;
        private List<String> arrangeDays;
        private List<String> oldDays;

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public List<String> getArrangeDays() {
            return arrangeDays;
        }

        public void setArrangeDays(List<String> arrangeDays) {
            this.arrangeDays = arrangeDays;
        }

        public List<String> getOldDays() {
            return oldDays;
        }

        public void setOldDays(List<String> oldDays) {
            this.oldDays = oldDays;
        }
    }
}
