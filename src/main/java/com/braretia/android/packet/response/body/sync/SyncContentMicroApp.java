package com.braretia.android.packet.response.body.sync;

public class SyncContentMicroApp {

    public SyncContentMicroApp() {
    }
}
