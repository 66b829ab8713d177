package com.braretia.android.packet.response.body.sync;

public class SyncContentProfile {

    public SyncContentProfile() {
    }
}
