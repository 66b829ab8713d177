package com.braretia.android.db.model;

import java.io.Serializable;

public class UserDomain implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String accessToken;
    private long userId;
    private int expiresIn;

    public UserDomain() {
    }

    public UserDomain(Long id, String accessToken, long userId, int expiresIn) {
        this.id = id;
        this.accessToken = accessToken;
        this.userId = userId;
        this.expiresIn = expiresIn;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public int getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }
}
