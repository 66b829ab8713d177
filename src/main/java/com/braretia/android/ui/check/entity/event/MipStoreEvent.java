package com.braretia.android.ui.check.entity.event;

import com.braretia.android.ui.main.bean.StoreBody;

/**
 * Hands the store picked in the store list back to the check-in screens.
 */
public class MipStoreEvent {

    private StoreBody storeBody;

    public MipStoreEvent(StoreBody storeBody) {
        this.storeBody = storeBody;
    }

    public StoreBody getStoreBody() {
        return storeBody;
    }

    public void setStoreBody(StoreBody storeBody) {
        this.storeBody = storeBody;
    }
}
