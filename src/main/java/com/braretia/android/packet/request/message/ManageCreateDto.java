package com.braretia.android.packet.request.message;

public class ManageCreateDto {

    public ManageCreateDto() {
    }
}
