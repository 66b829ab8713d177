package com.braretia.android.ui.workspace.approval.model;

import java.io.Serializable;
import java.util.Map;

/**
 * Submitted value of a select field: text, value and the chosen record.
 */
public class FormSubmitBody implements Serializable {
    private String text;
    private String value;
    private Map<String, Object> record;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Map<String, Object> getRecord() {
        return record;
    }

    public void setRecord(Map<String, Object> record) {
        this.record = record;
    }
}
