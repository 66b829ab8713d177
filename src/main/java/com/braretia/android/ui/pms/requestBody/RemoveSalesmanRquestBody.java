package com.braretia.android.ui.pms.requestBody;

import java.util.List;

public class RemoveSalesmanRquestBody {
    private List<String> openids;
    private PmsPmTransferBean pmsPmTransfer;

    public List<String> getOpenids() {
        return openids;
    }

    public void setOpenids(List<String> openids) {
        this.openids = openids;
    }

    public PmsPmTransferBean getPmsPmTransfer() {
        return pmsPmTransfer;
    }

    public void setPmsPmTransfer(PmsPmTransferBean pmsPmTransfer) {
        this.pmsPmTransfer = pmsPmTransfer;
    }

    public static class PmsPmTransferBean {
    }
}
