package com.braretia.android.packet.response.body;

public class AddDto {

    public AddDto() {
    }
}
