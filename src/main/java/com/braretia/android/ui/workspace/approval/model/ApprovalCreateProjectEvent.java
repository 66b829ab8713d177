/*
 * Carries a single mutable refresh flag, set through the constructor or the setter, with no other
 * state or logic.
 */
package com.braretia.android.ui.workspace.approval.model;

public class ApprovalCreateProjectEvent {
    private boolean isRefresh;

    public ApprovalCreateProjectEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
