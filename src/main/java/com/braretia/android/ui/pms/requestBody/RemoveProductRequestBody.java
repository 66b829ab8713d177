package com.braretia.android.ui.pms.requestBody;

import java.util.ArrayList;
import java.util.List;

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
    }

    public static class PmsPmTransferBean {
    }
}
