package com.braretia.android.packet.response.body.sync;

public class SyncContentGroup {

    public SyncContentGroup() {
    }
}
