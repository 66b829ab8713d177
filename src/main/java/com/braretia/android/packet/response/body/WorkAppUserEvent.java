package com.braretia.android.packet.response.body;

public class WorkAppUserEvent {
    private String userJson;

    public WorkAppUserEvent() {
    }

    public WorkAppUserEvent(String userJson) {
        this.userJson = userJson;
    }

    public String getUserJson() {
        return userJson;
    }

    public void setUserJson(String userJson) {
        this.userJson = userJson;
    }
}
