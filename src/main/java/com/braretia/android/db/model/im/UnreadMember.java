package com.braretia.android.db.model.im;

import java.io.Serializable;

public class UnreadMember implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;

    public UnreadMember() {
    }

    public UnreadMember(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
