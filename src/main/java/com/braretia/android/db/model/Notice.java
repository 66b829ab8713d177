package com.braretia.android.db.model;

import java.io.Serializable;

public class Notice implements Serializable {
    private static final long serialVersionUID = 1L;
    private long groupId;
    private long updateTime;
    private long updaterName;
    private String content;

    public Notice() {
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdaterName() {
        return updaterName;
    }

    public void setUpdaterName(long updaterName) {
        this.updaterName = updaterName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
