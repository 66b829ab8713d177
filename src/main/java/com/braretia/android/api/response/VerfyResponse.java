package com.braretia.android.api.response;

public class VerfyResponse {
    private int status;
    private String msg;

    public VerfyResponse() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
