package com.braretia.android.ui.pms.bean;

import com.braretia.android.ui.pms.responsebody.EvaluateInfoResponse;

public class PmsEvaluateResponseBody {
    private int status;
    private String msg;
    private EvaluateInfoResponse data;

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

    public EvaluateInfoResponse getData() {
        return data;
    }

    public void setData(EvaluateInfoResponse data) {
        this.data = data;
    }
}
