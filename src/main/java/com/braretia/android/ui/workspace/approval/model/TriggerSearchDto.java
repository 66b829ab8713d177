package com.braretia.android.ui.workspace.approval.model;

import java.util.List;
import java.util.Map;

/**
 * A page of rows of a trigger-select data source.
 */
public class TriggerSearchDto {
    private List<Map<String, Object>> data;
    private int total;

    public List<Map<String, Object>> getData() {
        return data;
    }

    public void setData(List<Map<String, Object>> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
