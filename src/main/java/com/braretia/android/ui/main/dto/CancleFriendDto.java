/*
 * Immutable carrier for a single user id, set once by the constructor.
 */
package com.braretia.android.ui.main.dto;

public class CancleFriendDto {


    private final Long userId;

    public CancleFriendDto(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }

}
