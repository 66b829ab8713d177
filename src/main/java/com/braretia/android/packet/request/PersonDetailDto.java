package com.braretia.android.packet.request;

public class PersonDetailDto {

    public PersonDetailDto() {
    }
}
