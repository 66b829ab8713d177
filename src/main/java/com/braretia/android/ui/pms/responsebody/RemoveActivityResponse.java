package com.braretia.android.ui.pms.responsebody;

import java.util.List;

public class RemoveActivityResponse {
    private List<RemoveActivityResponse.DataBean> data;
    private int status;

    public List<RemoveActivityResponse.DataBean> getData() {
        return data;
    }

    public void setData(List<RemoveActivityResponse.DataBean> data) {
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
