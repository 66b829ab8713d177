package com.braretia.android.packet.request.message;

public class ReceiveMessageDto {

    public ReceiveMessageDto() {
    }
}
