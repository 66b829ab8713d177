package com.braretia.android.ui.pms.bean;

import java.util.List;

public class MessageResponse {
    private List<MessageResponse.DataBean> data;
    private int status;

    public List<MessageResponse.DataBean> getData() {
        return data;
    }

    public void setData(List<MessageResponse.DataBean> data) {
        this.data = data;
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
