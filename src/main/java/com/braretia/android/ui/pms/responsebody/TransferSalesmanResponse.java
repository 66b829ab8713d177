package com.braretia.android.ui.pms.responsebody;

import java.util.List;

public class TransferSalesmanResponse {
    private List<TransferSalesmanResponse.DataBean> data;
    private String msg;
    private int status;

    public List<TransferSalesmanResponse.DataBean> getData() {
        return data;
    }

    public void setData(List<TransferSalesmanResponse.DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {
    }
}
