package com.braretia.android.ui.pms.responsebody;

import java.util.List;

public class WeeklyResponse {
    private List<WeeklyResponse.DataBean> data;
    private String msg;
    private int status;

    public List<WeeklyResponse.DataBean> getData() {
        return data;
    }

    public void setData(List<WeeklyResponse.DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {
        private int status;
        private String activityExecuteCount;
        private String newSalesmanCount;
        private String startDay;
        private String endDay;
        private String id;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getActivityExecuteCount() {
            return activityExecuteCount;
        }

        public void setActivityExecuteCount(String activityExecuteCount) {
            this.activityExecuteCount = activityExecuteCount;
        }

        public String getNewSalesmanCount() {
            return newSalesmanCount;
        }

        public void setNewSalesmanCount(String newSalesmanCount) {
            this.newSalesmanCount = newSalesmanCount;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
