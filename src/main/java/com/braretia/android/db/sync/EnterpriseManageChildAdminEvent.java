package com.braretia.android.db.sync;

public class EnterpriseManageChildAdminEvent {

    public EnterpriseManageChildAdminEvent() {
    }
}
