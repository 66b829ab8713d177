package com.braretia.android.ui.pms.responsebody;

import java.util.List;

public class RemoveActivityResponse {
    private List<RemoveActivityResponse.DataBean> data;
    private int status;

    public List<RemoveActivityResponse.DataBean> getData() {
        return data;
    }

    public void setData(List<RemoveActivityResponse.DataBean> data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {
        private boolean seleced;
        private String storeCount;
        private String activityId;
        private String startDay;
        private String endDay;

        public boolean isSeleced() {
            return seleced;
        }

        public void setSeleced(boolean seleced) {
            this.seleced = seleced;
        }

        public String getStoreCount() {
            return storeCount;
        }

        public void setStoreCount(String storeCount) {
            this.storeCount = storeCount;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getStartDay() {
            return startDay;
        }

        public void setStartDay(String startDay) {
            this.startDay = startDay;
        }

        public String getEndDay() {
            return endDay;
        }

        public void setEndDay(String endDay) {
            this.endDay = endDay;
        }
    }
}
