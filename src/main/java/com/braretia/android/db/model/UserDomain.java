package com.braretia.android.db.model;

import java.io.Serializable;

public class UserDomain implements Serializable {
    private static final long serialVersionUID = 1L;
    private String accessToken;
    private long userId;

    public UserDomain() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
