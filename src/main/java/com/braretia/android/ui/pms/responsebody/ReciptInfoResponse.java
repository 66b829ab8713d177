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
        private String salesName;
        private String salesCode;
        private int num;
        private String baseUnit;
        private String comment;
        private int abnormalCount;
        private String id;
        private int status;

        public String getSalesName() {
            return salesName;
        }

        public void setSalesName(String salesName) {
            this.salesName = salesName;
        }

        public String getSalesCode() {
            return salesCode;
        }

        public void setSalesCode(String salesCode) {
            this.salesCode = salesCode;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getBaseUnit() {
            return baseUnit;
        }

        public void setBaseUnit(String baseUnit) {
            this.baseUnit = baseUnit;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getAbnormalCount() {
            return abnormalCount;
        }

        public void setAbnormalCount(int abnormalCount) {
            this.abnormalCount = abnormalCount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
