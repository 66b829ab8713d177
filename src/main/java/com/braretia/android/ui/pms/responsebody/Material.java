package com.braretia.android.ui.pms.responsebody;

import java.util.List;

public class Material {
    private List<Material.DataBean> data;
    private String userType;

    public List<Material.DataBean> getData() {
        return data;
    }

    public void setData(List<Material.DataBean> data) {
        this.data = data;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public static class DataBean {
        private String code;
        private int status;
        private int examine;
        private int promotion;
        private int pm;
        private String tuName;
        private String ptName;
        private String startDay;
        private String endDay;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getExamine() {
            return examine;
        }

        public void setExamine(int examine) {
            this.examine = examine;
        }

        public int getPromotion() {
            return promotion;
        }

        public void setPromotion(int promotion) {
            this.promotion = promotion;
        }

        public int getPm() {
            return pm;
        }

        public void setPm(int pm) {
            this.pm = pm;
        }

        public String getTuName() {
            return tuName;
        }

        public void setTuName(String tuName) {
            this.tuName = tuName;
        }

        public String getPtName() {
            return ptName;
        }

        public void setPtName(String ptName) {
            this.ptName = ptName;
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
