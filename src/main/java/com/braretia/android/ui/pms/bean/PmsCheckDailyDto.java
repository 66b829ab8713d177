package com.braretia.android.ui.pms.bean;

import java.math.BigDecimal;
import java.util.List;

public class PmsCheckDailyDto {
    private String activityId;
    private String arrangeDay;
    private String dayLog;
    private String id;
    private String name;
    private String openid;
    private String phone;
    private List<PmsCheckDailyDto.PmsSalesDailyPicturesBean> pmsSalesDailyPictures;
    private PmsCheckDailyDto.PmsSupervisorVo pmsSupervisorVo;
    private List<PmsCheckDailyDto.PmsWxSalesmanDailyTimeRecordsVosBean> pmsWxSalesmanDailyTimeRecordsVos;
    private long recordDay;
    private BigDecimal salary;
    private String salesCount;
    private BigDecimal salesMoney;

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

    public String getDayLog() {
        return dayLog;
    }

    public void setDayLog(String dayLog) {
        this.dayLog = dayLog;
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

    public List<PmsCheckDailyDto.PmsSalesDailyPicturesBean> getPmsSalesDailyPictures() {
        return pmsSalesDailyPictures;
    }

    public void setPmsSalesDailyPictures(List<PmsCheckDailyDto.PmsSalesDailyPicturesBean> pmsSalesDailyPictures) {
        this.pmsSalesDailyPictures = pmsSalesDailyPictures;
    }

    public PmsCheckDailyDto.PmsSupervisorVo getPmsSupervisorVo() {
        return pmsSupervisorVo;
    }

    public void setPmsSupervisorVo(PmsCheckDailyDto.PmsSupervisorVo pmsSupervisorVo) {
        this.pmsSupervisorVo = pmsSupervisorVo;
    }

    public List<PmsCheckDailyDto.PmsWxSalesmanDailyTimeRecordsVosBean> getPmsWxSalesmanDailyTimeRecordsVos() {
        return pmsWxSalesmanDailyTimeRecordsVos;
    }

    public void setPmsWxSalesmanDailyTimeRecordsVos(List<PmsCheckDailyDto.PmsWxSalesmanDailyTimeRecordsVosBean> pmsWxSalesmanDailyTimeRecordsVos) {
        this.pmsWxSalesmanDailyTimeRecordsVos = pmsWxSalesmanDailyTimeRecordsVos;
    }

    public long getRecordDay() {
        return recordDay;
    }

    public void setRecordDay(long recordDay) {
        this.recordDay = recordDay;
    }

    public BigDecimal getSalary() {
        return salary;
    }

    public void setSalary(BigDecimal salary) {
        this.salary = salary;
    }

    public String getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(String salesCount) {
        this.salesCount = salesCount;
    }

    public BigDecimal getSalesMoney() {
        return salesMoney;
    }

    public void setSalesMoney(BigDecimal salesMoney) {
        this.salesMoney = salesMoney;
    }

    public static class PmsSalesDailyPicturesBean {
        private String picture;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }

    public static class PmsSupervisorVo {
        private String supervisorName;
        private String phone;

        public String getSupervisorName() {
            return supervisorName;
        }

        public void setSupervisorName(String supervisorName) {
            this.supervisorName = supervisorName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    public static class PmsWxSalesmanDailyTimeRecordsVosBean {
        private PmsCheckDailyDto.PmsWxSalesmanDailyTimeRecordsVosBean.PmsWxStoreInfoVoBean pmsWxStoreInfoVo;
        private List<AttendanceTimesBean> pmsAttendanceTimes;

        public PmsCheckDailyDto.PmsWxSalesmanDailyTimeRecordsVosBean.PmsWxStoreInfoVoBean getPmsWxStoreInfoVo() {
            return pmsWxStoreInfoVo;
        }

        public void setPmsWxStoreInfoVo(PmsCheckDailyDto.PmsWxSalesmanDailyTimeRecordsVosBean.PmsWxStoreInfoVoBean pmsWxStoreInfoVo) {
            this.pmsWxStoreInfoVo = pmsWxStoreInfoVo;
        }

        public List<AttendanceTimesBean> getPmsAttendanceTimes() {
            return pmsAttendanceTimes;
        }

        public void setPmsAttendanceTimes(List<AttendanceTimesBean> pmsAttendanceTimes) {
            this.pmsAttendanceTimes = pmsAttendanceTimes;
        }

        public static class PmsWxStoreInfoVoBean {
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
}
