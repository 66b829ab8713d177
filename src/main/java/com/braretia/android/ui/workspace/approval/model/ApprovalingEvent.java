/*
 * Carries a single mutable refresh flag, set through the constructor or the setter, with no other
 * state.
 */
package com.braretia.android.ui.workspace.approval.model;

public class ApprovalingEvent {
    private boolean isRefresh;

    public ApprovalingEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
