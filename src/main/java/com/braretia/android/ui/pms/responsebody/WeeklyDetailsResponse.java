package com.braretia.android.ui.pms.responsebody;

public class WeeklyDetailsResponse {
    private WeeklyDetailsResponse.DataBean data;
    private String msg;
    private int status;

    public WeeklyDetailsResponse.DataBean getData() {
        return data;
    }

    public void setData(WeeklyDetailsResponse.DataBean data) {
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
