/*
 * Carries a single mutable refresh flag, set through the constructor or the setter, with no other
 * state.
 */
package com.braretia.android.ui.workspace.approval.model;

public class ApprovalSearchEvent {
    private boolean isRefresh;

    public ApprovalSearchEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
