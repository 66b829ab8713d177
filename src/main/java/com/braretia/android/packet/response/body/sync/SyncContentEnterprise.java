package com.braretia.android.packet.response.body.sync;

public class SyncContentEnterprise {

    public SyncContentEnterprise() {
    }
}
