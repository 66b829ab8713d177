package com.braretia.android.ui.visit.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 检查门店及其促销活动(服务器下发)
 */
public class NewInspectionActivityDto {
    private long storeId;
    private String storeName;
    private String storeCode;
    private String storeAddress;
    private PromotionsBean promotions;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public PromotionsBean getPromotions() {
        return promotions;
    }

    public void setPromotions(PromotionsBean promotions) {
        this.promotions = promotions;
    }

    public static class PromotionsBean {
        private List<String> showData;
        private List<ItemsBean> items;

        public List<String> getShowData() {
            return showData;
        }

        public void setShowData(List<String> showData) {
            this.showData = showData;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {
            private Long id;
            private String guid;
            private long storeId;
            private String activityTime;
            private String code;
            private String bu;
            private String dealer;
            private String kmp;
            private String name;
            private String office;
            private String total;
            private int type;
            private List<CheckBean> check;

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public String getGuid() {
                return guid;
            }

            public void setGuid(String guid) {
                this.guid = guid;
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

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getBu() {
                return bu;
            }

            public void setBu(String bu) {
                this.bu = bu;
            }

            public String getDealer() {
                return dealer;
            }

            public void setDealer(String dealer) {
                this.dealer = dealer;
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

            public List<CheckBean> getCheck() {
                return check;
            }

            public void setCheck(List<CheckBean> check) {
                this.check = check;
            }

            /**
             * 检查项原样保存(字段由服务器决定), 只在本地存取和转给H5
             */
            public static class CheckBean extends JSONObject {
            }
        }
    }
}
