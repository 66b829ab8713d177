package com.braretia.android.ui.visit.bean;

import java.util.List;

/**
 * 离线检查活动, 传给H5
 */
public class InspectionCopyActivityDto {
    private Long id;
    private long storeId;
    private String activityTime;
    private String bu;
    private String code;
    private String dealer;
    private String guid;
    private String kmp;
    private String name;
    private String office;
    private String remark;
    private int sort;
    private String total;
    private int type;
    private List<NewInspectionActivityDto.PromotionsBean.ItemsBean.CheckBean> check;
    private List<String> showData;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getBu() {
        return bu;
    }

    public void setBu(String bu) {
        this.bu = bu;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDealer() {
        return dealer;
    }

    public void setDealer(String dealer) {
        this.dealer = dealer;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getKmp() {
        return kmp;
    }

    public void setKmp(String kmp) {
        this.kmp = kmp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<NewInspectionActivityDto.PromotionsBean.ItemsBean.CheckBean> getCheck() {
        return check;
    }

    public void setCheck(List<NewInspectionActivityDto.PromotionsBean.ItemsBean.CheckBean> check) {
        this.check = check;
    }

    public List<String> getShowData() {
        return showData;
    }

    public void setShowData(List<String> showData) {
        this.showData = showData;
    }
}
