package com.braretia.android.db.model.inspection;

import java.io.Serializable;

public class InspectionStore implements Serializable {
    private static final long serialVersionUID = 1L;

    public InspectionStore() {
    }
}
