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
        private String salesCode;
        private String salesName;
        private String num;
        private String baseUnit;

        public String getSalesCode() {
            return salesCode;
        }

        public void setSalesCode(String salesCode) {
            this.salesCode = salesCode;
        }

        public String getSalesName() {
            return salesName;
        }

        public void setSalesName(String salesName) {
            this.salesName = salesName;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getBaseUnit() {
            return baseUnit;
        }

        public void setBaseUnit(String baseUnit) {
            this.baseUnit = baseUnit;
        }
    }
}
