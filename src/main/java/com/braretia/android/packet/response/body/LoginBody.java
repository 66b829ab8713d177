package com.braretia.android.packet.response.body;

public class LoginBody {
    private LoginBody.AuthBean auth;
    private UserBody user;

    public LoginBody() {
    }

    public LoginBody.AuthBean getAuth() {
        return auth;
    }

    public void setAuth(LoginBody.AuthBean auth) {
        this.auth = auth;
    }

    public UserBody getUser() {
        return user;
    }

    public void setUser(UserBody user) {
        this.user = user;
    }

    public static class AuthBean {
        private String accessToken;
        private int expiresIn;

        public AuthBean() {
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public int getExpiresIn() {
            return expiresIn;
        }

        public void setExpiresIn(int expiresIn) {
            this.expiresIn = expiresIn;
        }
    }
}
