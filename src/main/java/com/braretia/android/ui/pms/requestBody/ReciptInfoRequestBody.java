package com.braretia.android.ui.pms.requestBody;

public class ReciptInfoRequestBody {
    private String receivingId;
    private int status;

    public String getReceivingId() {
        return receivingId;
    }

    public void setReceivingId(String receivingId) {
        this.receivingId = receivingId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
