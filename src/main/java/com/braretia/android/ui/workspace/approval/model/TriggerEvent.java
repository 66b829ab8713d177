package com.braretia.android.ui.workspace.approval.model;

import java.util.List;
import java.util.Map;

/**
 * Rows picked for a trigger-select field (posted by ApprovalTriggerSelectActivity).
 */
public class TriggerEvent {
    private int index;
    private String widgetName;
    private List<Map<String, Object>> list;

    public TriggerEvent(int index, String widgetName, List<Map<String, Object>> list) {
        this.index = index;
        this.widgetName = widgetName;
        this.list = list;
    }

    public int getIndex() {
        return index;
    }

    public String getWidgetName() {
        return widgetName;
    }

    public List<Map<String, Object>> getList() {
        return list;
    }
}
