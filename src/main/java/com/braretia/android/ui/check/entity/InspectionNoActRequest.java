package com.braretia.android.ui.check.entity;

import java.util.List;

/**
 * The answer handed to the inspection web page: a status code and the stores (or the copied
 * activities) it asked for, without their activity details.
 */
public class InspectionNoActRequest {

    private int code;
    private List<?> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<?> getData() {
        return data;
    }

    public void setData(List<?> data) {
        this.data = data;
    }
}
