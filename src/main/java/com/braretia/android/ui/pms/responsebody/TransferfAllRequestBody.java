package com.braretia.android.ui.pms.responsebody;

public class TransferfAllRequestBody {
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
