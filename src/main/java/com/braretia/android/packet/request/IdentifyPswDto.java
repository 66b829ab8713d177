package com.braretia.android.packet.request;

public class IdentifyPswDto {
    private String pwd;

    public IdentifyPswDto() {
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
