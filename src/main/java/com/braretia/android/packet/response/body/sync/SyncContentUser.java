package com.braretia.android.packet.response.body.sync;

public class SyncContentUser {

    public SyncContentUser() {
    }
}
