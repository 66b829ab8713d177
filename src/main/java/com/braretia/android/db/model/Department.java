package com.braretia.android.db.model;

import java.io.Serializable;

public class Department implements Serializable {
    private static final long serialVersionUID = 1L;

    public Department() {
    }
}
