package com.braretia.android.ui.pms.bean;

import java.util.List;

public class AssPromoterListDto {
    private String arrangeDay;
    private String id;
    private int level;
    private String name;
    private String openid;
    private String phone;
    private List<AssPromoterListDto.PmsAppStoreVosBean> pmsAppStoreVos;
    private int status;
    private String storeCode;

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

    public List<AssPromoterListDto.PmsAppStoreVosBean> getPmsAppStoreVos() {
        return pmsAppStoreVos;
    }

    public void setPmsAppStoreVos(List<AssPromoterListDto.PmsAppStoreVosBean> pmsAppStoreVos) {
        this.pmsAppStoreVos = pmsAppStoreVos;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public static class PmsAppStoreVosBean {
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
