package com.braretia.android.ui.selector.groupdto;

/**
 * Request body of packet 307: the new notice of a group.
 */
public class GroupAnnounceDto {

    private String groupId;
    private String content;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
