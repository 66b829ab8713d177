package com.braretia.android.db.model;

import java.io.Serializable;

public class WorkApp implements Serializable {
    private static final long serialVersionUID = 1L;

    public WorkApp() {
    }
}
