package com.braretia.android.packet.event;

import com.braretia.android.ui.check.body.MipStore;

public class MipStoreEvent {
    private Long id;
    private MipStore mipStore;
    private int status;
    private String path;

    public MipStoreEvent() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public MipStore getMipStore() {
        return mipStore;
    }

    public void setMipStore(MipStore mipStore) {
        this.mipStore = mipStore;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
