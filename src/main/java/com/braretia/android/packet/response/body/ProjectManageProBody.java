package com.braretia.android.packet.response.body;

public class ProjectManageProBody {
    private String name;
    private long id;

    public ProjectManageProBody() {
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
}
