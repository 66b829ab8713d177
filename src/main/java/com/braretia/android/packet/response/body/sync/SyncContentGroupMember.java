package com.braretia.android.packet.response.body.sync;

public class SyncContentGroupMember {

    public SyncContentGroupMember() {
    }
}
