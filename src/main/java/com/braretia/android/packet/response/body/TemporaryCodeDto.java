package com.braretia.android.packet.response.body;

public class TemporaryCodeDto {
    private String code;
    private String token;

    public TemporaryCodeDto() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
