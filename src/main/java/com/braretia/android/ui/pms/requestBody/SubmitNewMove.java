/*
 * Two-part submission: a transfer header naming a receiving id and an integer type, plus a list of
 * sales-code and count lines. Both parts are built separately and attached by setter; the outer
 * object only holds the references.
 */
package com.braretia.android.ui.pms.requestBody;

import java.util.List;

public class SubmitNewMove {

    private PmsPmTransferBean pmsPmTransfer;
    /**
     * The list is stored and returned as the same reference, so items the caller adds after
     * setting it appear here; it stays null until set.
     */
    private List<PmsDistributionSalesInfosBean> pmsDistributionSalesInfos;

    public PmsPmTransferBean getPmsPmTransfer() {
        return pmsPmTransfer;
    }

    public void setPmsPmTransfer(PmsPmTransferBean pmsPmTransfer) {
        this.pmsPmTransfer = pmsPmTransfer;
    }

    public List<PmsDistributionSalesInfosBean> getPmsDistributionSalesInfos() {
        return pmsDistributionSalesInfos;
    }

    public void setPmsDistributionSalesInfos(List<PmsDistributionSalesInfosBean> pmsDistributionSalesInfos) {
        this.pmsDistributionSalesInfos = pmsDistributionSalesInfos;
    }

    /**
     * Static nested, so it can be created without an outer instance, as new
     * SubmitNewMove.PmsPmTransferBean().
     */
    public static class PmsPmTransferBean {

        private String recevingPmId;
        private int type;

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

    public static class PmsDistributionSalesInfosBean {

        private int num;
        private String salesCode;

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
}
