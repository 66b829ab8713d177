package com.braretia.android.ui.pms.responsebody;

import java.util.List;

public class ReciptInfoResponse {
    private String comment;
    private String dealerId;
    private String pmid;
    private List<ReciptInfoResponse.PmsAppRecoverySalesVoListBean> pmsAppRecoverySalesVoList;
    private String receivingId;
    private long sendTime;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getPmid() {
        return pmid;
    }

    public void setPmid(String pmid) {
        this.pmid = pmid;
    }

    public List<ReciptInfoResponse.PmsAppRecoverySalesVoListBean> getPmsAppRecoverySalesVoList() {
        return pmsAppRecoverySalesVoList;
    }

    public void setPmsAppRecoverySalesVoList(List<ReciptInfoResponse.PmsAppRecoverySalesVoListBean> pmsAppRecoverySalesVoList) {
        this.pmsAppRecoverySalesVoList = pmsAppRecoverySalesVoList;
    }

    public String getReceivingId() {
        return receivingId;
    }

    public void setReceivingId(String receivingId) {
        this.receivingId = receivingId;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public static class PmsAppRecoverySalesVoListBean {
    }
}
