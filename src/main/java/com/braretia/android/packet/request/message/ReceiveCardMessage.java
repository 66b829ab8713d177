package com.braretia.android.packet.request.message;

public class ReceiveCardMessage {
    private String name;
    private long id;
    private String avatar;

    public ReceiveCardMessage() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
