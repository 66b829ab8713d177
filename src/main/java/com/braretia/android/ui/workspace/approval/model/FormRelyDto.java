package com.braretia.android.ui.workspace.approval.model;

import java.util.List;
import java.util.Map;

/**
 * Rows of a data source combo look-up.
 */
public class FormRelyDto {
    private List<Map<String, String>> data;

    public List<Map<String, String>> getData() {
        return data;
    }

    public void setData(List<Map<String, String>> data) {
        this.data = data;
    }
}
