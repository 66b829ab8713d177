package com.braretia.android.db.model.inspection;

import java.io.Serializable;

public class InspectionMenus implements Serializable {
    private static final long serialVersionUID = 1L;

    public InspectionMenus() {
    }
}
