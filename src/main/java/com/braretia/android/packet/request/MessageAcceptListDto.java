package com.braretia.android.packet.request;

public class MessageAcceptListDto {

    public MessageAcceptListDto() {
    }
}
