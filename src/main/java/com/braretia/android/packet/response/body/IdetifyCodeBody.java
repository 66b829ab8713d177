package com.braretia.android.packet.response.body;

public class IdetifyCodeBody {
    private String captcha;
    private String password;
    private String phone;

    public IdetifyCodeBody() {
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
