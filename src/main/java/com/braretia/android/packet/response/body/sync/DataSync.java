/*
 * Pairs the synced data (SyncContent) with a SyncVersion of per-category counters; both references
 * are null until their setters are called.
 */
package com.braretia.android.packet.response.body.sync;

public class DataSync {
    private SyncContent content;
    private SyncVersion version;

    public SyncContent getContent() {
        return content;
    }

    public void setContent(SyncContent content) {
        this.content = content;
    }

    public SyncVersion getVersion() {
        return version;
    }

    public void setVersion(SyncVersion version) {
        this.version = version;
    }
}
