package com.braretia.android.ui.check.body;

/**
 * A store as checked: its name, place, type and dealer.
 */
public class ExamineStore {

    private Long id;
    private Long storeId;
    private String storeName;
    private String address;
    private Long storeType;
    private Long dealerId;
    private double lat;
    private double lon;
    private long createTime;
    private Long creater;

    public ExamineStore(Long id, Long storeId, String storeName, String address, Long storeType, Long dealerId, double lat, double lon, long createTime, Long creater) {
        this.id = id;
        this.storeId = storeId;
        this.storeName = storeName;
        this.address = address;
        this.storeType = storeType;
        this.dealerId = dealerId;
        this.lat = lat;
        this.lon = lon;
        this.createTime = createTime;
        this.creater = creater;
    }

    public ExamineStore() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getStoreType() {
        return storeType;
    }

    public void setStoreType(Long storeType) {
        this.storeType = storeType;
    }

    public Long getDealerId() {
        return dealerId;
    }

    public void setDealerId(Long dealerId) {
        this.dealerId = dealerId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Long getCreater() {
        return creater;
    }

    public void setCreater(Long creater) {
        this.creater = creater;
    }

}
