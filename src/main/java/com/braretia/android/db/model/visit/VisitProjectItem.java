package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class VisitProjectItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private int type;
    private String name;
    private long projectId;
    private int sort;

    public VisitProjectItem() {
    }

    public VisitProjectItem(Long id, int type, String name, long projectId, int sort) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.projectId = projectId;
        this.sort = sort;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
