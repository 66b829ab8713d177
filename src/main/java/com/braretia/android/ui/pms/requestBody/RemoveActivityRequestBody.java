package com.braretia.android.ui.pms.requestBody;

import java.util.List;

public class RemoveActivityRequestBody {
    private PmsPmTransferBean pmsPmTransfer;
    private List<String> activityIds;

    public PmsPmTransferBean getPmsPmTransfer() {
        return pmsPmTransfer;
    }

    public void setPmsPmTransfer(PmsPmTransferBean pmsPmTransfer) {
        this.pmsPmTransfer = pmsPmTransfer;
    }

    public List<String> getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(List<String> activityIds) {
        this.activityIds = activityIds;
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
