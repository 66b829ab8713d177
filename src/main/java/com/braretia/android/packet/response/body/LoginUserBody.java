package com.braretia.android.packet.response.body;

public class LoginUserBody {

    public LoginUserBody() {
    }
}
