package com.braretia.android.packet.response.body.sync;

public class SyncContentDepartment {

    public SyncContentDepartment() {
    }
}
