package com.braretia.android.ui.pms.bean;

public class PmsQrcodeDto {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
