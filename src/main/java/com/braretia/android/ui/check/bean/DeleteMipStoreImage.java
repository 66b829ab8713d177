/*
 * Holds one mipStoreId, which the sole constructor requires and the setter can still replace.
 */
package com.braretia.android.ui.check.bean;

public class DeleteMipStoreImage {

    /**
     * mipStoreId : 0
     */

    private long mipStoreId;

    /**
     * No no-argument constructor exists.
     */
    public DeleteMipStoreImage(long mipStoreId) {
        this.mipStoreId = mipStoreId;
    }

    public long getMipStoreId() {
        return mipStoreId;
    }

    public void setMipStoreId(long mipStoreId) {
        this.mipStoreId = mipStoreId;
    }
}
