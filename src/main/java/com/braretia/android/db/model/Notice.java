package com.braretia.android.db.model;

import java.io.Serializable;

public class Notice implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private long groupId;
    private long updateTime;
    private long updaterName;
    private String content;

    public Notice() {
    }

    public Notice(Long id, long groupId, long updateTime, long updaterName, String content) {
        this.id = id;
        this.groupId = groupId;
        this.updateTime = updateTime;
        this.updaterName = updaterName;
        this.content = content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
