package com.braretia.android.ui.workspace.approval.model;

/**
 * Tells the approval details screen to close.
 */
public class ApprovalDetailsFinishEvent {
    private boolean finish;

    public ApprovalDetailsFinishEvent(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }
}
