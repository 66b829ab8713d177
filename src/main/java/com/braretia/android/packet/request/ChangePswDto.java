package com.braretia.android.packet.request;

public class ChangePswDto {
    private String newpwd;
    private String pwd;

    public ChangePswDto() {
    }

    public String getNewpwd() {
        return newpwd;
    }

    public void setNewpwd(String newpwd) {
        this.newpwd = newpwd;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
