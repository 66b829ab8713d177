package com.braretia.android.packet.response.body;

public class AddBody {

    public AddBody() {
    }
}
