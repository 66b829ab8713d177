package com.braretia.android.ui.pms.requestBody;

import java.util.List;

public class NewPromotionRequestBody {
    private int canUserCount;
    private List<NewPromotionRequestBodySubBean> dealerList;
    private int status;
    private String transferId;
    private String salesCode;

    public int getCanUserCount() {
        return canUserCount;
    }

    public void setCanUserCount(int canUserCount) {
        this.canUserCount = canUserCount;
    }

    public List<NewPromotionRequestBodySubBean> getDealerList() {
        return dealerList;
    }

    public void setDealerList(List<NewPromotionRequestBodySubBean> dealerList) {
        this.dealerList = dealerList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public String getSalesCode() {
        return salesCode;
    }

    public void setSalesCode(String salesCode) {
        this.salesCode = salesCode;
    }

    public static class NewPromotionRequestBodySubBean {
        private String dealerCode;
        private int num;
        private String name;

        public String getDealerCode() {
            return dealerCode;
        }

        public void setDealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
