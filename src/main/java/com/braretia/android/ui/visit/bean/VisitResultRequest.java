/*
 * Same code and data shape as VisitMipStoreRequest, but the data is one VisitInspectionResult.
 * code defaults to 0 and data to null.
 */
package com.braretia.android.ui.visit.bean;

import com.braretia.android.db.model.visit.VisitInspectionResult;

public class VisitResultRequest {

    private int code;
    private VisitInspectionResult data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public VisitInspectionResult getData() {
        return data;
    }

    public void setData(VisitInspectionResult data) {
        this.data = data;
    }

}
