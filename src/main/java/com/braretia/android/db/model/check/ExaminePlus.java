package com.braretia.android.db.model.check;

import java.io.Serializable;

public class ExaminePlus implements Serializable {
    private static final long serialVersionUID = 1L;
    private String typeCode;

    public ExaminePlus() {
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
