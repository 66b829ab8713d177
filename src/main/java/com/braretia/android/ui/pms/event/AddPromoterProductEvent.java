/*
 * Event object carrying a list of StorageResponse entries; the constructor stores the given list
 * reference, and setAddList can replace it later.
 */
package com.braretia.android.ui.pms.event;

import com.braretia.android.ui.pms.responsebody.StorageResponse;

import java.util.List;

public class AddPromoterProductEvent {
    private List<StorageResponse>  addList;

    public List<StorageResponse> getAddList() {
        return addList;
    }

    public void setAddList(List<StorageResponse> addList) {
        this.addList = addList;
    }

    public AddPromoterProductEvent(List<StorageResponse>  addList){
        this.addList =addList;
    }
}
