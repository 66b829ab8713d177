package com.braretia.android.packet.request.message;

public class GroupNoticeDto {
    private String content;

    public GroupNoticeDto() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
