package com.braretia.android.packet.request.message;

public class ChangeWorkAppDto {

    public ChangeWorkAppDto() {
    }
}
