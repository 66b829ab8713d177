package com.braretia.android.api.response;

public class AvatarDto {

    public AvatarDto() {
    }
}
