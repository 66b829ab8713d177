package com.braretia.android.db.model.inspection;

import java.io.Serializable;

public class InspectionResult implements Serializable {
    private static final long serialVersionUID = 1L;

    public InspectionResult() {
    }
}
