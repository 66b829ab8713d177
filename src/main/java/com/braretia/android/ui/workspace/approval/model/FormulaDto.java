package com.braretia.android.ui.workspace.approval.model;

import java.util.List;

/**
 * A formula (expression over widget names) and the widgets it reads.
 */
public class FormulaDto {
    private String value;
    private List<String> widgets;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<String> getWidgets() {
        return widgets;
    }

    public void setWidgets(List<String> widgets) {
        this.widgets = widgets;
    }
}
