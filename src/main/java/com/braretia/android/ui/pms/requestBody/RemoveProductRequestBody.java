package com.braretia.android.ui.pms.requestBody;

import java.util.ArrayList;

public class RemoveProductRequestBody {
    private ArrayList<PmsDistributionSalesInfosBean> pmsDistributionSalesInfos;
    private PmsPmTransferBean pmsPmTransfer;

    public ArrayList<PmsDistributionSalesInfosBean> getPmsDistributionSalesInfos() {
        return pmsDistributionSalesInfos;
    }

    public void setPmsDistributionSalesInfos(ArrayList<PmsDistributionSalesInfosBean> pmsDistributionSalesInfos) {
        this.pmsDistributionSalesInfos = pmsDistributionSalesInfos;
    }

    public PmsPmTransferBean getPmsPmTransfer() {
        return pmsPmTransfer;
    }

    public void setPmsPmTransfer(PmsPmTransferBean pmsPmTransfer) {
        this.pmsPmTransfer = pmsPmTransfer;
    }

    public static class PmsDistributionSalesInfosBean {
        private String salesCode;
        private int num;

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
    }

    public static class PmsPmTransferBean {
        private String comment;
        private String recevingPmId;
        private int type;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getRecevingPmId() {
            return recevingPmId;
        }

        public void setRecevingPmId(String recevingPmId) {
            this.recevingPmId = recevingPmId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
