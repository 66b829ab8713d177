package com.braretia.android.packet.request;

public class ChangePswDto {

    public ChangePswDto() {
    }
}
