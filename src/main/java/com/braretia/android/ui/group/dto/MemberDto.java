package com.braretia.android.ui.group.dto;

/**
 * Request body of packet 308: asks for the members, record and notice of one group.
 */
public class MemberDto {

    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
