package com.braretia.android.packet.response.body;

public class MessageNormalDto {

    public MessageNormalDto() {
    }
}
