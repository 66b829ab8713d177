package com.braretia.android.ui.selector.groupdto;

/**
 * Request body of packet 301: leave (or dissolve) a group.
 */
public class GroupQuitDto {

    private String groupId;

    public GroupQuitDto(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
