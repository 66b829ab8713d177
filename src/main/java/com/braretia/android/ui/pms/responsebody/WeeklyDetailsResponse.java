package com.braretia.android.ui.pms.responsebody;

import java.math.BigDecimal;
import java.util.List;

public class WeeklyDetailsResponse {
    private WeeklyDetailsResponse.DataBean data;
    private String msg;
    private int status;

    public WeeklyDetailsResponse.DataBean getData() {
        return data;
    }

    public void setData(WeeklyDetailsResponse.DataBean data) {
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
        private WeeklyDetailsResponse.DataBean.PmsPmWeeklyBean pmsPmWeekly;
        private List<WeeklyDetailsResponse.DataBean.PmsPmWeeklyAttachmentsBean> pmsPmWeeklyAttachments;

        public WeeklyDetailsResponse.DataBean.PmsPmWeeklyBean getPmsPmWeekly() {
            return pmsPmWeekly;
        }

        public void setPmsPmWeekly(WeeklyDetailsResponse.DataBean.PmsPmWeeklyBean pmsPmWeekly) {
            this.pmsPmWeekly = pmsPmWeekly;
        }

        public List<WeeklyDetailsResponse.DataBean.PmsPmWeeklyAttachmentsBean> getPmsPmWeeklyAttachments() {
            return pmsPmWeeklyAttachments;
        }

        public void setPmsPmWeeklyAttachments(List<WeeklyDetailsResponse.DataBean.PmsPmWeeklyAttachmentsBean> pmsPmWeeklyAttachments) {
            this.pmsPmWeeklyAttachments = pmsPmWeeklyAttachments;
        }

        public static class PmsPmWeeklyAttachmentsBean {
            private String picture;
            private String pmWeeklyId;

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getPmWeeklyId() {
                return pmWeeklyId;
            }

            public void setPmWeeklyId(String pmWeeklyId) {
                this.pmWeeklyId = pmWeeklyId;
            }
        }

        public static class PmsPmWeeklyBean {
            private String startDay;
            private String endDay;
            private String newSalesmanCount;
            private String activityExecuteCount;
            private String salesmanAbsenceCount;
            private BigDecimal expenses;
            private BigDecimal salesVolume;
            private String consumeSalesCount;
            private String workRecord;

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

            public String getNewSalesmanCount() {
                return newSalesmanCount;
            }

            public void setNewSalesmanCount(String newSalesmanCount) {
                this.newSalesmanCount = newSalesmanCount;
            }

            public String getActivityExecuteCount() {
                return activityExecuteCount;
            }

            public void setActivityExecuteCount(String activityExecuteCount) {
                this.activityExecuteCount = activityExecuteCount;
            }

            public String getSalesmanAbsenceCount() {
                return salesmanAbsenceCount;
            }

            public void setSalesmanAbsenceCount(String salesmanAbsenceCount) {
                this.salesmanAbsenceCount = salesmanAbsenceCount;
            }

            public BigDecimal getExpenses() {
                return expenses;
            }

            public void setExpenses(BigDecimal expenses) {
                this.expenses = expenses;
            }

            public BigDecimal getSalesVolume() {
                return salesVolume;
            }

            public void setSalesVolume(BigDecimal salesVolume) {
                this.salesVolume = salesVolume;
            }

            public String getConsumeSalesCount() {
                return consumeSalesCount;
            }

            public void setConsumeSalesCount(String consumeSalesCount) {
                this.consumeSalesCount = consumeSalesCount;
            }

            public String getWorkRecord() {
                return workRecord;
            }

            public void setWorkRecord(String workRecord) {
                this.workRecord = workRecord;
            }
        }
    }
}
