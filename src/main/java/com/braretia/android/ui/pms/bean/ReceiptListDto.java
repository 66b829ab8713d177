package com.braretia.android.ui.pms.bean;

import java.util.List;

public class ReceiptListDto {
    private List<PmsAppRecoverySalesVosBean> pmsAppRecoverySalesVos;
    private String receivingId;
    private long sendTime;
    private int status;

    public List<PmsAppRecoverySalesVosBean> getPmsAppRecoverySalesVos() {
        return pmsAppRecoverySalesVos;
    }

    public void setPmsAppRecoverySalesVos(List<PmsAppRecoverySalesVosBean> pmsAppRecoverySalesVos) {
        this.pmsAppRecoverySalesVos = pmsAppRecoverySalesVos;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class PmsAppRecoverySalesVosBean {
    }
}
