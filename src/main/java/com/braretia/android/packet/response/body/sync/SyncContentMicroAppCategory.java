package com.braretia.android.packet.response.body.sync;

public class SyncContentMicroAppCategory {

    public SyncContentMicroAppCategory() {
    }
}
