package com.braretia.android.db.model;

import java.io.Serializable;

public class WorkApp implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String link;
    private long appId;
    private String name;
    private long workId;
    private String workName;
    private String icon;
    private String description;
    private long dateline;
    private int sort;
    private int status;
    private int type;

    public WorkApp() {
    }

    public WorkApp(Long id, String link, long appId, String name, long workId, String workName, String icon, String description, long dateline, int sort, int status, int type) {
        this.id = id;
        this.link = link;
        this.appId = appId;
        this.name = name;
        this.workId = workId;
        this.workName = workName;
        this.icon = icon;
        this.description = description;
        this.dateline = dateline;
        this.sort = sort;
        this.status = status;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public long getAppId() {
        return appId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getWorkId() {
        return workId;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
