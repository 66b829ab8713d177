package com.braretia.android.ui.check.bean;

/**
 * A checked store as a map marker: its place, name, address, sync status and marker colour type.
 */
public class MapStore {

    private long id;
    private String storeName;
    private int colorType;
    private String storeAddress;
    private double lat;
    private double log;
    private int syncStatus;

    public MapStore() {
    }

    public MapStore(long id, String storeName, int colorType, String storeAddress, double lat, double log) {
        this.id = id;
        this.storeName = storeName;
        this.colorType = colorType;
        this.storeAddress = storeAddress;
        this.lat = lat;
        this.log = log;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getColorType() {
        return colorType;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLog() {
        return log;
    }

    public void setLog(double log) {
        this.log = log;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }
}
