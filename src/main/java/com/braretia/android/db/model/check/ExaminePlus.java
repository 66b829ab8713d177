package com.braretia.android.db.model.check;

import java.io.Serializable;

public class ExaminePlus implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String typeCode;
    private long cityId;

    public ExaminePlus() {
    }

    public ExaminePlus(Long id, String typeCode, long cityId) {
        this.id = id;
        this.typeCode = typeCode;
        this.cityId = cityId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }
}
