package com.braretia.android.packet.response.body;

public class TemporaryCodeDto {

    public TemporaryCodeDto() {
    }
}
