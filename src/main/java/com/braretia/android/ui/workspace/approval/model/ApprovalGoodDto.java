package com.braretia.android.ui.workspace.approval.model;

/**
 * A user who liked an approval.
 */
public class ApprovalGoodDto {
    private String name;
    private String avatar;
    private long likeTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getLikeTime() {
        return likeTime;
    }

    public void setLikeTime(long likeTime) {
        this.likeTime = likeTime;
    }
}
