package com.braretia.android.db.model;

import java.io.Serializable;

public class ProductionInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private long rId;
    private String data;

    public ProductionInfo() {
    }

    public long getRId() {
        return rId;
    }

    public void setRId(long rId) {
        this.rId = rId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
