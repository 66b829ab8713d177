package com.braretia.android.ui.check.entity;

import com.braretia.android.db.model.inspection.InspectionResult;

/**
 * The answer handed to the inspection web page: a status code and the one inspection result.
 */
public class InsResultSingleRequest {

    private int code;
    private InspectionResult data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public InspectionResult getData() {
        return data;
    }

    public void setData(InspectionResult data) {
        this.data = data;
    }
}
