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
    }

    public static class PmsPatrolAttachmentsBean {
    }

    public static class PmsSupervisorPatrolMemorandumVosBean {
    }
}
