package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class VisitInspectionActivity implements Serializable {
    private static final long serialVersionUID = 1L;
    private long storeId;

    public VisitInspectionActivity() {
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }
}
