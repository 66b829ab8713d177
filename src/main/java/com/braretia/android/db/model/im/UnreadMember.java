package com.braretia.android.db.model.im;

import java.io.Serializable;

public class UnreadMember implements Serializable {
    private static final long serialVersionUID = 1L;

    public UnreadMember() {
    }
}
