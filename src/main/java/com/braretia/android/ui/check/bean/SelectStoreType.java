package com.braretia.android.ui.check.bean;

import com.braretia.android.ui.check.body.StoreType;

/**
 * A store type picked (or unpicked, isCheck false) in the store filter.
 */
public class SelectStoreType {

    private StoreType storeType;
    private boolean check;

    public SelectStoreType(StoreType storeType, boolean check) {
        this.storeType = storeType;
        this.check = check;
    }

    public StoreType getStoreType() {
        return storeType;
    }

    public void setStoreType(StoreType storeType) {
        this.storeType = storeType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
