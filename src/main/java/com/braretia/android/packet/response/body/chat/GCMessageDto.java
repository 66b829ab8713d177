package com.braretia.android.packet.response.body.chat;

public class GCMessageDto {

    public GCMessageDto() {
    }
}
