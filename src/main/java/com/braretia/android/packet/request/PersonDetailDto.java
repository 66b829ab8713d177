package com.braretia.android.packet.request;

public class PersonDetailDto {
    private String id;

    public PersonDetailDto() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
