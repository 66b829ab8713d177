package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class VisitProject implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String code;
    private String name;

    public VisitProject() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
