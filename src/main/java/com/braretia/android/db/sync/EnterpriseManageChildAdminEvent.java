package com.braretia.android.db.sync;

public class EnterpriseManageChildAdminEvent {
    private boolean child;

    public EnterpriseManageChildAdminEvent() {
    }

    public EnterpriseManageChildAdminEvent(boolean child) {
        this.child = child;
    }

    public boolean isChild() {
        return child;
    }

    public void setChild(boolean child) {
        this.child = child;
    }
}
