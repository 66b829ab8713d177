package com.braretia.android.packet;

public class UserDto {

    public UserDto() {
    }
}
