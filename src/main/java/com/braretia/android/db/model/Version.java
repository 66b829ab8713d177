package com.braretia.android.db.model;

import java.io.Serializable;

public class Version implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private int appVersionCode;
    private int userSyncStatus;
    private long userId;
    private int visitInfoSyncStatus;
    private int visitLineSyncStatus;
    private int productSyncStatus;
    private int productClassificationSybncStatus;
    private int employeeSyncStatus;
    private int storeSyncStatus;
    private int citySyncStatus;
    private int checkSyncStatus;
    private int delearSyncStatus;

    public Version() {
    }

    public Version(Long id, int appVersionCode, int userSyncStatus, long userId, int visitInfoSyncStatus, int visitLineSyncStatus, int productSyncStatus, int productClassificationSybncStatus, int employeeSyncStatus, int storeSyncStatus, int citySyncStatus, int checkSyncStatus, int delearSyncStatus) {
        this.id = id;
        this.appVersionCode = appVersionCode;
        this.userSyncStatus = userSyncStatus;
        this.userId = userId;
        this.visitInfoSyncStatus = visitInfoSyncStatus;
        this.visitLineSyncStatus = visitLineSyncStatus;
        this.productSyncStatus = productSyncStatus;
        this.productClassificationSybncStatus = productClassificationSybncStatus;
        this.employeeSyncStatus = employeeSyncStatus;
        this.storeSyncStatus = storeSyncStatus;
        this.citySyncStatus = citySyncStatus;
        this.checkSyncStatus = checkSyncStatus;
        this.delearSyncStatus = delearSyncStatus;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public int getUserSyncStatus() {
        return userSyncStatus;
    }

    public void setUserSyncStatus(int userSyncStatus) {
        this.userSyncStatus = userSyncStatus;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getVisitInfoSyncStatus() {
        return visitInfoSyncStatus;
    }

    public void setVisitInfoSyncStatus(int visitInfoSyncStatus) {
        this.visitInfoSyncStatus = visitInfoSyncStatus;
    }

    public int getVisitLineSyncStatus() {
        return visitLineSyncStatus;
    }

    public void setVisitLineSyncStatus(int visitLineSyncStatus) {
        this.visitLineSyncStatus = visitLineSyncStatus;
    }

    public int getProductSyncStatus() {
        return productSyncStatus;
    }

    public void setProductSyncStatus(int productSyncStatus) {
        this.productSyncStatus = productSyncStatus;
    }

    public int getProductClassificationSybncStatus() {
        return productClassificationSybncStatus;
    }

    public void setProductClassificationSybncStatus(int productClassificationSybncStatus) {
        this.productClassificationSybncStatus = productClassificationSybncStatus;
    }

    public int getEmployeeSyncStatus() {
        return employeeSyncStatus;
    }

    public void setEmployeeSyncStatus(int employeeSyncStatus) {
        this.employeeSyncStatus = employeeSyncStatus;
    }

    public int getStoreSyncStatus() {
        return storeSyncStatus;
    }

    public void setStoreSyncStatus(int storeSyncStatus) {
        this.storeSyncStatus = storeSyncStatus;
    }

    public int getCitySyncStatus() {
        return citySyncStatus;
    }

    public void setCitySyncStatus(int citySyncStatus) {
        this.citySyncStatus = citySyncStatus;
    }

    public int getCheckSyncStatus() {
        return checkSyncStatus;
    }

    public void setCheckSyncStatus(int checkSyncStatus) {
        this.checkSyncStatus = checkSyncStatus;
    }

    public int getDelearSyncStatus() {
        return delearSyncStatus;
    }

    public void setDelearSyncStatus(int delearSyncStatus) {
        this.delearSyncStatus = delearSyncStatus;
    }
}
