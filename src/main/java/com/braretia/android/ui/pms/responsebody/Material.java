package com.braretia.android.ui.pms.responsebody;

import java.util.List;

public class Material {
    private List<Material.DataBean> data;
    private String userType;

    public List<Material.DataBean> getData() {
        return data;
    }

    public void setData(List<Material.DataBean> data) {
        this.data = data;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public static class DataBean {
    }
}
