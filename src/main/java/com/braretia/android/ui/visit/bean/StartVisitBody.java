package com.braretia.android.ui.visit.bean;

/**
 * 开始拜访界面头部的门店信息
 */
public class StartVisitBody {
    private String marketName;
    private String marketLocation;
    private String path;
    private String status;
    private int projectStatus;

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getMarketLocation() {
        return marketLocation;
    }

    public void setMarketLocation(String marketLocation) {
        this.marketLocation = marketLocation;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setProjectStatus(int projectStatus) {
        this.projectStatus = projectStatus;
    }
}
