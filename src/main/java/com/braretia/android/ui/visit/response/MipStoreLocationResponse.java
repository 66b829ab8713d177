/*
 * Plain holder for one store's location: latitude and longitude as doubles, the store id and an
 * update time, all zero until set.
 */
package com.braretia.android.ui.visit.response;

public class MipStoreLocationResponse {

    /**
     * A coordinate of zero cannot be told apart from one that was never set.
     */
    private double bmLat;
    private double bmLng;
    private long storeId;
    private long updateTime;

    public double getBmLat() {
        return bmLat;
    }

    public void setBmLat(double bmLat) {
        this.bmLat = bmLat;
    }

    public double getBmLng() {
        return bmLng;
    }

    public void setBmLng(double bmLng) {
        this.bmLng = bmLng;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

}
