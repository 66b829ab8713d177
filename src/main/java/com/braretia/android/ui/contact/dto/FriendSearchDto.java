package com.braretia.android.ui.contact.dto;

/**
 * Request body of packet 169: looks a user up by the entered phone number or account.
 */
public class FriendSearchDto {

    private String keyword;

    public FriendSearchDto(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
