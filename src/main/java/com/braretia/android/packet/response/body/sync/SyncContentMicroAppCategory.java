package com.braretia.android.packet.response.body.sync;

import java.util.List;

public class SyncContentMicroAppCategory {
    private List<SyncContentMicroApp> apps;
    private long id;
    private String name;

    public SyncContentMicroAppCategory() {
    }

    public List<SyncContentMicroApp> getApps() {
        return apps;
    }

    public void setApps(List<SyncContentMicroApp> apps) {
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
