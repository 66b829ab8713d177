package com.braretia.android.packet.response.body;

public class LoginBody {

    public LoginBody() {
    }
}
