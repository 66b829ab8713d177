package com.braretia.android.packet.response.body;

import com.braretia.android.packet.response.body.sync.SyncVersion;

public class ManageCreateMessage {
    private String targets;
    private int operation;
    private SyncVersion version;

    public ManageCreateMessage() {
    }

    public String getTargets() {
        return targets;
    }

    public void setTargets(String targets) {
        this.targets = targets;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public SyncVersion getVersion() {
        return version;
    }

    public void setVersion(SyncVersion version) {
        this.version = version;
    }
}
