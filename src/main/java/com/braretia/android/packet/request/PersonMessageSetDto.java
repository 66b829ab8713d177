package com.braretia.android.packet.request;

public class PersonMessageSetDto {

    public PersonMessageSetDto() {
    }
}
