package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class LineStoreRef implements Serializable {
    private static final long serialVersionUID = 1L;
    private long storeId;
    private long lineId;
    private Long id;
    private long sort;
    private long creater;
    private long createTime;
    private long updater;
    private boolean deleteFlag;
    private String mipStore;

    public LineStoreRef() {
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getLineId() {
        return lineId;
    }

    public void setLineId(long lineId) {
        this.lineId = lineId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSort() {
        return sort;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public long getCreater() {
        return creater;
    }

    public void setCreater(long creater) {
        this.creater = creater;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdater() {
        return updater;
    }

    public void setUpdater(long updater) {
        this.updater = updater;
    }

    public boolean getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getMipStore() {
        return mipStore;
    }

    public void setMipStore(String mipStore) {
        this.mipStore = mipStore;
    }
}
