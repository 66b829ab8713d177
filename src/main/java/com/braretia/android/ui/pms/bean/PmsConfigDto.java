package com.braretia.android.ui.pms.bean;

public class PmsConfigDto {
    private String config;

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }
}
