package com.braretia.android.packet.request.message;

public class GroupNoticeDto {

    public GroupNoticeDto() {
    }
}
