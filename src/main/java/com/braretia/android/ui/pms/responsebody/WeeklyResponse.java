package com.braretia.android.ui.pms.responsebody;

import java.util.List;

public class WeeklyResponse {
    private List<WeeklyResponse.DataBean> data;
    private String msg;
    private int status;

    public List<WeeklyResponse.DataBean> getData() {
        return data;
    }

    public void setData(List<WeeklyResponse.DataBean> data) {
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
