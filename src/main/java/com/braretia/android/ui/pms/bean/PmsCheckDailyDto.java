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
    }

    public static class PmsSupervisorVo {
    }

    public static class PmsWxSalesmanDailyTimeRecordsVosBean {
    }
}
