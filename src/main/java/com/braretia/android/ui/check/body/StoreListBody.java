package com.braretia.android.ui.check.body;

/**
 * A checked store as listed for the day: the check record (mipExId), its store and its state.
 */
public class StoreListBody {

    private long mipExId;
    private long exStoreId;
    private Long storeId;
    private String name;
    private String address;
    private String time;
    private double lat;
    private double logn;
    private int syncStatus;
    private int status;
    private Long employeeId;
    private int serNo;
    private int auMonth;
    private int promotionStoreFlag;
    private Long cityId;
    private long storeType;
    private String typeName;
    private long dealerId;
    private String dealer;
    private String num;
    private String role;

    public long getMipExId() {
        return mipExId;
    }

    public void setMipExId(long mipExId) {
        this.mipExId = mipExId;
    }

    public long getExStoreId() {
        return exStoreId;
    }

    public void setExStoreId(long exStoreId) {
        this.exStoreId = exStoreId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLogn() {
        return logn;
    }

    public void setLogn(double logn) {
        this.logn = logn;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public int getSerNo() {
        return serNo;
    }

    public void setSerNo(int serNo) {
        this.serNo = serNo;
    }

    public int getAuMonth() {
        return auMonth;
    }

    public void setAuMonth(int auMonth) {
        this.auMonth = auMonth;
    }

    public int getPromotionStoreFlag() {
        return promotionStoreFlag;
    }

    public void setPromotionStoreFlag(int promotionStoreFlag) {
        this.promotionStoreFlag = promotionStoreFlag;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public long getStoreType() {
        return storeType;
    }

    public void setStoreType(long storeType) {
        this.storeType = storeType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public long getDealerId() {
        return dealerId;
    }

    public void setDealerId(long dealerId) {
        this.dealerId = dealerId;
    }

    public String getDealer() {
        return dealer;
    }

    public void setDealer(String dealer) {
        this.dealer = dealer;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
