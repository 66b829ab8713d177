package com.braretia.android.db.model;

import java.io.Serializable;

public class UserRelation implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;

    public UserRelation() {
    }

    public UserRelation(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
