package com.braretia.android.packet.response.body.sync;

public class SyncContentMicroAppCategory {
    private String apps;
    private long id;
    private String name;

    public SyncContentMicroAppCategory() {
    }

    public String getApps() {
        return apps;
    }

    public void setApps(String apps) {
        this.apps = apps;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
