package com.braretia.android.packet.request.message;

public class NoticeGroupDto {

    public NoticeGroupDto() {
    }
}
