package com.braretia.android.packet.response.body;

public class EnterpriseIndustryBody {
    private long id;
    private String name;

    public EnterpriseIndustryBody() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
