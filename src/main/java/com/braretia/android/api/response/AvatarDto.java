package com.braretia.android.api.response;

public class AvatarDto {
    private String url;
    private long id;

    public AvatarDto() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
