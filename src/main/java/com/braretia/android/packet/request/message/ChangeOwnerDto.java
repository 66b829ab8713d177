package com.braretia.android.packet.request.message;

public class ChangeOwnerDto {

    public ChangeOwnerDto() {
    }
}
