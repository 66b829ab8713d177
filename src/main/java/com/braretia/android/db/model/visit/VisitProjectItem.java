package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class VisitProjectItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private int type;
    private Long id;
    private String name;

    public VisitProjectItem() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
