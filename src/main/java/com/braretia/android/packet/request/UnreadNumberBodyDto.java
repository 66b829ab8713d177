package com.braretia.android.packet.request;

public class UnreadNumberBodyDto {

    public UnreadNumberBodyDto() {
    }
}
