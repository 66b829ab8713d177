package com.braretia.android.ui.pms.requestBody;

import java.util.List;

public class NewPromotionRequestBody {
    private String canUserCount;
    private List<NewPromotionRequestBodySubBean> dealerList;
    private int status;
    private String transferId;

    public String getCanUserCount() {
        return canUserCount;
    }

    public void setCanUserCount(String canUserCount) {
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

    public static class NewPromotionRequestBodySubBean {
    }
}
