package com.braretia.android.packet.response.body.sync;

public class SyncContentStaff {

    public SyncContentStaff() {
    }
}
