/*
 * Carries a refresh flag and an optional bill id in a plain mutable holder.
 */
package com.braretia.android.ui.workspace.approval.model;

public class ApprovalDraftEvent {
    private boolean isRefresh;
    private String billId;

    public ApprovalDraftEvent(boolean isRefresh, String billId) {
        this.isRefresh = isRefresh;
        this.billId = billId;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    /**
     * Leaves billId null, so any code that reads getBillId after this constructor must handle a
     * null id.
     */
    public ApprovalDraftEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
