package com.braretia.android.db;

public class MigrationHelper {
    private String instance;

    public MigrationHelper() {
    }

    public String getInstance() {
        return instance;
    }

    public void setInstance(String instance) {
        this.instance = instance;
    }
}
