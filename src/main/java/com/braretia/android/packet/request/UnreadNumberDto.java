package com.braretia.android.packet.request;

public class UnreadNumberDto {

    public UnreadNumberDto() {
    }
}
