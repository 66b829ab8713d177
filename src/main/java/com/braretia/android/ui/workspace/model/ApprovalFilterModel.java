package com.braretia.android.ui.workspace.model;

/**
 * A filter option: a status or a process type.
 */
public class ApprovalFilterModel {
    private String name;
    private int status;
    private String typeId;
    private boolean selected;

    public ApprovalFilterModel() {
    }

    public ApprovalFilterModel(String name, int status) {
        this.name = name;
        this.status = status;
    }

    public ApprovalFilterModel(String name, String typeId) {
        this.name = name;
        this.typeId = typeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
