package com.braretia.android.ui.pms.bean;

import java.util.List;

public class PmsRecoveryDto {
    private String activityId;
    private int level;
    private String name;
    private String openid;
    private String phone;
    private List<PmsRecoveryDto.PmsStoreInfoVosBean> pmsStoreInfoVos;
    private String startDay;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<PmsRecoveryDto.PmsStoreInfoVosBean> getPmsStoreInfoVos() {
        return pmsStoreInfoVos;
    }

    public void setPmsStoreInfoVos(List<PmsRecoveryDto.PmsStoreInfoVosBean> pmsStoreInfoVos) {
        this.pmsStoreInfoVos = pmsStoreInfoVos;
    }

    public String getStartDay() {
        return startDay;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public static class PmsStoreInfoVosBean {
        private String storeCode;
        private String storeName;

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
}
