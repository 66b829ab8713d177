package com.braretia.android.db.model;

import java.io.Serializable;

public class Password implements Serializable {
    private static final long serialVersionUID = 1L;

    public Password() {
    }
}
