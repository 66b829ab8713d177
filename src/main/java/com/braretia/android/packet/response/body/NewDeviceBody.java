package com.braretia.android.packet.response.body;

public class NewDeviceBody {

    public NewDeviceBody() {
    }
}
