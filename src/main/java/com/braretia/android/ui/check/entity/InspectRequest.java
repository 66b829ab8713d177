package com.braretia.android.ui.check.entity;

import com.braretia.android.db.model.inspection.InspectionStore;
import java.util.List;

/**
 * The answer handed to the inspection web page: a status code and the inspection stores.
 */
public class InspectRequest {

    private int code;
    private List<InspectionStore> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<InspectionStore> getData() {
        return data;
    }

    public void setData(List<InspectionStore> data) {
        this.data = data;
    }
}
