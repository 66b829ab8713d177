package com.braretia.android.ui.workspace.approval.model;

/**
 * Wrapper of a form template.
 */
public class ApprovalFirDto {
    private ApprovalSecDto data;

    public ApprovalSecDto getData() {
        return data;
    }

    public void setData(ApprovalSecDto data) {
        this.data = data;
    }
}
