package com.braretia.android.ui.visit.response;

import java.util.List;

/**
 * 某天自己的拜访计划和拜访记录(服务器下发)
 */
public class VisitRecordResponse {
    private PlanInfoBean plan_info;
    private List<RecordsBean> records;

    public PlanInfoBean getPlan_info() {
        return plan_info;
    }

    public void setPlan_info(PlanInfoBean plan_info) {
        this.plan_info = plan_info;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class PlanInfoBean {
        private String id;
        private String planId;
        private long employeeId;
        private int planCount;
        private int realCount;
        private long day;
        private long createTime;
        private long updater;
        private boolean deleteFlag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public long getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(long employeeId) {
            this.employeeId = employeeId;
        }

        public int getPlanCount() {
            return planCount;
        }

        public void setPlanCount(int planCount) {
            this.planCount = planCount;
        }

        public int getRealCount() {
            return realCount;
        }

        public void setRealCount(int realCount) {
            this.realCount = realCount;
        }

        public long getDay() {
            return day;
        }

        public void setDay(long day) {
            this.day = day;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUpdater() {
            return updater;
        }

        public void setUpdater(long updater) {
            this.updater = updater;
        }

        public boolean isDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(boolean deleteFlag) {
            this.deleteFlag = deleteFlag;
        }
    }

    public static class RecordsBean {
        private String id;
        private String employeeId;
        private String storeId;
        private int status;
        private long visitedTime;
        private long planTime;
        private long inTime;
        private long outTime;
        private int takingMinute;
        private String remark;
        private double inLat;
        private double inLng;
        private String inAttachemntId;
        private String inAddress;
        private double outLat;
        private double outLng;
        private String outAttachemntId;
        private String outAddress;
        private String creater;
        private long createTime;
        private String updater;
        private long updateTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getVisitedTime() {
            return visitedTime;
        }

        public void setVisitedTime(long visitedTime) {
            this.visitedTime = visitedTime;
        }

        public long getPlanTime() {
            return planTime;
        }

        public void setPlanTime(long planTime) {
            this.planTime = planTime;
        }

        public long getInTime() {
            return inTime;
        }

        public void setInTime(long inTime) {
            this.inTime = inTime;
        }

        public long getOutTime() {
            return outTime;
        }

        public void setOutTime(long outTime) {
            this.outTime = outTime;
        }

        public int getTakingMinute() {
            return takingMinute;
        }

        public void setTakingMinute(int takingMinute) {
            this.takingMinute = takingMinute;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public double getInLat() {
            return inLat;
        }

        public void setInLat(double inLat) {
            this.inLat = inLat;
        }

        public double getInLng() {
            return inLng;
        }

        public void setInLng(double inLng) {
            this.inLng = inLng;
        }

        public String getInAttachemntId() {
            return inAttachemntId;
        }

        public void setInAttachemntId(String inAttachemntId) {
            this.inAttachemntId = inAttachemntId;
        }

        public String getInAddress() {
            return inAddress;
        }

        public void setInAddress(String inAddress) {
            this.inAddress = inAddress;
        }

        public double getOutLat() {
            return outLat;
        }

        public void setOutLat(double outLat) {
            this.outLat = outLat;
        }

        public double getOutLng() {
            return outLng;
        }

        public void setOutLng(double outLng) {
            this.outLng = outLng;
        }

        public String getOutAttachemntId() {
            return outAttachemntId;
        }

        public void setOutAttachemntId(String outAttachemntId) {
            this.outAttachemntId = outAttachemntId;
        }

        public String getOutAddress() {
            return outAddress;
        }

        public void setOutAddress(String outAddress) {
            this.outAddress = outAddress;
        }

        public String getCreater() {
            return creater;
        }

        public void setCreater(String creater) {
            this.creater = creater;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getUpdater() {
            return updater;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
