package com.braretia.android.ui.contact.dto;

/**
 * Request body of packet 165: a friend application to userId with a message.
 */
public class ApplyFriendDto {

    private String userId;
    private String message;
    private String phoneShare;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPhoneShare() {
        return phoneShare;
    }

    public void setPhoneShare(String phoneShare) {
        this.phoneShare = phoneShare;
    }
}
