/*
 * Pairs a followed user's id, fixed at construction, with a star flag that can be changed later
 * and, being a Boolean, may be null.
 */
package com.braretia.android.ui.star.dto;

public class StarDto{
    /**
     * 关注人的UserId.
     */
    private final long userId;

    private Boolean star;


    public StarDto(final long userId, final Boolean star) {
        this.userId = userId;
        this.star = star;
    }

    public long getUserId() {
        return userId;
    }

    public Boolean getStar() {
        return star;
    }

    public void setStar(final Boolean star) {
        this.star = star;
    }
}
