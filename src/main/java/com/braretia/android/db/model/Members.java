package com.braretia.android.db.model;

import java.io.Serializable;

public class Members implements Serializable {
    private static final long serialVersionUID = 1L;
    private long groupID;
    private long userId;
    private int role;
    private String username;

    public Members() {
    }

    public long getGroupID() {
        return groupID;
    }

    public void setGroupID(long groupID) {
        this.groupID = groupID;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
