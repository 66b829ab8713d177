package com.braretia.android.ui.pms.bean;

import java.util.List;

public class PmsCheckDailyBossDto {
    private String activityId;
    private String arrangeDay;
    private String id;
    private String name;
    private String openid;
    private String phone;
    private List<PmsCheckDailyBossDto.PmsAppStoreParamVosBean> pmsAppStoreParamVos;
    private List<PmsCheckDailyBossDto.PmsPatrolAttachmentsBean> pmsPatrolAttachments;
    private List<PmsCheckDailyBossDto.PmsSupervisorPatrolMemorandumVosBean> pmsSupervisorPatrolMemorandumVos;
    private String salary;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getArrangeDay() {
        return arrangeDay;
    }

    public void setArrangeDay(String arrangeDay) {
        this.arrangeDay = arrangeDay;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public List<PmsCheckDailyBossDto.PmsAppStoreParamVosBean> getPmsAppStoreParamVos() {
        return pmsAppStoreParamVos;
    }

    public void setPmsAppStoreParamVos(List<PmsCheckDailyBossDto.PmsAppStoreParamVosBean> pmsAppStoreParamVos) {
        this.pmsAppStoreParamVos = pmsAppStoreParamVos;
    }

    public List<PmsCheckDailyBossDto.PmsPatrolAttachmentsBean> getPmsPatrolAttachments() {
        return pmsPatrolAttachments;
    }

    public void setPmsPatrolAttachments(List<PmsCheckDailyBossDto.PmsPatrolAttachmentsBean> pmsPatrolAttachments) {
        this.pmsPatrolAttachments = pmsPatrolAttachments;
    }

    public List<PmsCheckDailyBossDto.PmsSupervisorPatrolMemorandumVosBean> getPmsSupervisorPatrolMemorandumVos() {
        return pmsSupervisorPatrolMemorandumVos;
    }

    public void setPmsSupervisorPatrolMemorandumVos(List<PmsCheckDailyBossDto.PmsSupervisorPatrolMemorandumVosBean> pmsSupervisorPatrolMemorandumVos) {
        this.pmsSupervisorPatrolMemorandumVos = pmsSupervisorPatrolMemorandumVos;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public static class PmsAppStoreParamVosBean {
        private String storeCode;
        private String storeName;
        private List<Long> times;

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

        public List<Long> getTimes() {
            return times;
        }

        public void setTimes(List<Long> times) {
            this.times = times;
        }
    }

    public static class PmsPatrolAttachmentsBean {
        private String picture;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }

    public static class PmsSupervisorPatrolMemorandumVosBean {
        private long time;
        private String memorandum;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getMemorandum() {
            return memorandum;
        }

        public void setMemorandum(String memorandum) {
            this.memorandum = memorandum;
        }
    }
}
