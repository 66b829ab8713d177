package com.braretia.android.packet.response.body;

public class LoginBody {
    private String auth;
    private String user;

    public LoginBody() {
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public static class AuthBean {

        public AuthBean() {
        }
    }
}
