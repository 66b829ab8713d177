/*
 * Holder for a picture, a location id, a storage id, a sales code, a count and an integer status.
 * Each value passes through its setter unchanged, with no checks.
 */
package com.braretia.android.ui.pms.requestBody;

public class RecoveryRequestBody {
    private String picture;
    /**
     * The property is spelled openid, all lowercase, whereas the evaluation classes use openId, so
     * as JavaBean properties the two names differ.
     */
    private String openid;
    private String poiId;
    /**
     * status and num are primitives, so an unset value reads 0 rather than null.
     */
    private int status;
    private String salesCode;
    private String storageId;
    private int num;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSalesCode() {
        return salesCode;
    }

    public void setSalesCode(String salesCode) {
        this.salesCode = salesCode;
    }

    public String getStorageId() {
        return storageId;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
