package com.braretia.android.packet.request.message;

public class GroupMessageDto {

    public GroupMessageDto() {
    }
}
