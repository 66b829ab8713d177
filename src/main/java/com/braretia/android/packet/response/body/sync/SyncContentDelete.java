package com.braretia.android.packet.response.body.sync;

public class SyncContentDelete {

    public SyncContentDelete() {
    }
}
