package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class VisitProjectData implements Serializable {
    private static final long serialVersionUID = 1L;

    public VisitProjectData() {
    }
}
