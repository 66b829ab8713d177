package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class VisitInspectionActivity implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private long storeId;
    private String code;
    private long recordId;

    public VisitInspectionActivity() {
    }

    public VisitInspectionActivity(Long id, long storeId, String code, long recordId) {
        this.id = id;
        this.storeId = storeId;
        this.code = code;
        this.recordId = recordId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }
}
