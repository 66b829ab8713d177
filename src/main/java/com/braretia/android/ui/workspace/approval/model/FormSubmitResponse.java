package com.braretia.android.ui.workspace.approval.model;

/**
 * Answer to a form submit or draft save.
 */
public class FormSubmitResponse {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
