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
