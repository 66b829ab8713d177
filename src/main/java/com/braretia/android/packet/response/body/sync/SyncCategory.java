package com.braretia.android.packet.response.body.sync;

public class SyncCategory {

    public SyncCategory() {
    }
}
