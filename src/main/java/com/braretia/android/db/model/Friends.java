package com.braretia.android.db.model;

import java.io.Serializable;

public class Friends implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private long userRelation;
    private String name;
    private String postion;
    private String avatar;

    public Friends() {
    }

    public Friends(Long id, long userRelation, String name, String postion, String avatar) {
        this.id = id;
        this.userRelation = userRelation;
        this.name = name;
        this.postion = postion;
        this.avatar = avatar;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserRelation() {
        return userRelation;
    }

    public void setUserRelation(long userRelation) {
        this.userRelation = userRelation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPostion() {
        return postion;
    }

    public void setPostion(String postion) {
        this.postion = postion;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
