package com.braretia.android.ui.selector.model;

/**
 * One level of the department breadcrumb: the department's name and id (0 for the whole
 * company).
 */
public class PerDetailsGroup {

    private String groupName;
    private Long id;

    public PerDetailsGroup(String groupName, Long id) {
        this.groupName = groupName;
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
