package com.braretia.android.ui.check.body;

/**
 * A promotion activity recorded during a store check.
 */
public class ExamineActivity {

    private Long id;
    private Long recordId;
    private String activityCode;
    private long startDate;
    private long endDate;
    private double companyCost;
    private String situationReport;
    private String officeReport;
    private int status;
    private long createTime;
    private Long creater;
    private long updateTime;
    private Long updater;
    private int deleteFlag;

    public ExamineActivity(Long id, Long recordId, String activityCode, long startDate, long endDate, double companyCost, String situationReport, String officeReport, int status, long createTime, Long creater, long updateTime, Long updater, int deleteFlag) {
        this.id = id;
        this.recordId = recordId;
        this.activityCode = activityCode;
        this.startDate = startDate;
        this.endDate = endDate;
        this.companyCost = companyCost;
        this.situationReport = situationReport;
        this.officeReport = officeReport;
        this.status = status;
        this.createTime = createTime;
        this.creater = creater;
        this.updateTime = updateTime;
        this.updater = updater;
        this.deleteFlag = deleteFlag;
    }

    public ExamineActivity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public double getCompanyCost() {
        return companyCost;
    }

    public void setCompanyCost(double companyCost) {
        this.companyCost = companyCost;
    }

    public String getSituationReport() {
        return situationReport;
    }

    public void setSituationReport(String situationReport) {
        this.situationReport = situationReport;
    }

    public String getOfficeReport() {
        return officeReport;
    }

    public void setOfficeReport(String officeReport) {
        this.officeReport = officeReport;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Long getCreater() {
        return creater;
    }

    public void setCreater(Long creater) {
        this.creater = creater;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public Long getUpdater() {
        return updater;
    }

    public void setUpdater(Long updater) {
        this.updater = updater;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

}
