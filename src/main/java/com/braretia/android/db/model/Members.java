package com.braretia.android.db.model;

import java.io.Serializable;

public class Members implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private long groupID;
    private long userId;
    private int role;
    private String username;
    private long created;
    private String nickName;

    public Members() {
    }

    public Members(Long id, long groupID, long userId, int role, String username, long created, String nickName) {
        this.id = id;
        this.groupID = groupID;
        this.userId = userId;
        this.role = role;
        this.username = username;
        this.created = created;
        this.nickName = nickName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
