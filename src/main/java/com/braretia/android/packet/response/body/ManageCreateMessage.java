package com.braretia.android.packet.response.body;

public class ManageCreateMessage {
    private String targets;
    private int operation;
    private String version;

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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
