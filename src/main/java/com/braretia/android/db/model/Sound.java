package com.braretia.android.db.model;

import java.io.Serializable;

public class Sound implements Serializable {
    private static final long serialVersionUID = 1L;

    public Sound() {
    }
}
