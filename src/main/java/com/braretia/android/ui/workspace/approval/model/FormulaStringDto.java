/*
 * Holds two strings, value and widgets, in a plain bean. The widgets field is declared after its
 * accessors, which Java allows.
 */
package com.braretia.android.ui.workspace.approval.model;

public class FormulaStringDto {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getWidgets() {
        return widgets;
    }

    public void setWidgets(String widgets) {
        this.widgets = widgets;
    }

    private String widgets;
}
