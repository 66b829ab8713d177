package com.braretia.android.packet.response.body;

public class NewDeviceBody {
    private String code;

    public NewDeviceBody() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
