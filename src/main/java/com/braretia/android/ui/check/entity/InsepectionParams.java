/*
 * Bundles request parameters: a guid string, a promotion store id, a store id, a limit and an
 * index. All fields except guid are primitives, so an unset one reads 0 rather than null, and only
 * guid can be null. Setters store values exactly as given.
 */
package com.braretia.android.ui.check.entity;

public class InsepectionParams {

    private String guid;
    private long promotionStoreId;
    private long storeId;
    /**
     * limit and index are plain ints with no range check, so a zero or negative value is kept as
     * passed.
     */
    private int limit;
    private int index;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public long getPromotionStoreId() {
        return promotionStoreId;
    }

    public void setPromotionStoreId(long promotionStoreId) {
        this.promotionStoreId = promotionStoreId;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
