package com.braretia.android.ui.check.entity;

import java.util.List;

/**
 * The answer handed to the inspection web page: a status code and the stores without their activities.
 */
public class InspectionNoActRequest {

    private int code;
    private List<InspectionStoreNoAct> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<InspectionStoreNoAct> getData() {
        return data;
    }

    public void setData(List<InspectionStoreNoAct> data) {
        this.data = data;
    }
}
