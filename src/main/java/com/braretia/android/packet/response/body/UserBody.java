package com.braretia.android.packet.response.body;

public class UserBody {

    public UserBody() {
    }
}
