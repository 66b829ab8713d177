package com.braretia.android.ui.check.entity;

import com.braretia.android.db.model.inspection.InspectionResult;
import java.util.List;

/**
 * The answer handed to the inspection web page: a status code and the inspection results.
 */
public class InspectionResultRequest {

    private int code;
    private List<InspectionResult> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<InspectionResult> getData() {
        return data;
    }

    public void setData(List<InspectionResult> data) {
        this.data = data;
    }
}
