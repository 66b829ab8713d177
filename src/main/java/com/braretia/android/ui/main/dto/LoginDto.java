package com.braretia.android.ui.main.dto;

/**
 * Log-in request sent over the socket (and for switching user): phone, md5 password and the
 * phone model (modelNo).
 */
public class LoginDto {
    private String phone;
    private String password;
    private String modelNo;

    public LoginDto() {
    }

    public LoginDto(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    public LoginDto(String phone, String password, String modelNo) {
        this.phone = phone;
        this.password = password;
        this.modelNo = modelNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getModelNo() {
        return modelNo;
    }

    public void setModelNo(String modelNo) {
        this.modelNo = modelNo;
    }
}
