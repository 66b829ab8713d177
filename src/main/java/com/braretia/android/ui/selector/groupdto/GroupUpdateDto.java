package com.braretia.android.ui.selector.groupdto;

/**
 * Request body of packet 306: renames a group.
 */
public class GroupUpdateDto {

    private String groupId;
    private String name;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
