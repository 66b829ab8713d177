/*
 * Pairs one StorageResponse with an integer count, so a quantity can travel with the entry; count
 * defaults to 0 until set.
 */
package com.braretia.android.ui.pms.bean;

import com.braretia.android.ui.pms.responsebody.StorageResponse;

public class SubmitPromoteProductDto {
    private int count;
    private StorageResponse response;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public StorageResponse getResponse() {
        return response;
    }

    public void setResponse(StorageResponse response) {
        this.response = response;
    }
}
