package com.braretia.android.db.model;

import java.io.Serializable;

public class ProductionInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private long rId;
    private String data;

    public ProductionInfo() {
    }

    public ProductionInfo(Long id, long rId, String data) {
        this.id = id;
        this.rId = rId;
        this.data = data;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
