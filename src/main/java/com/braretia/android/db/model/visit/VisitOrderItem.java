package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class VisitOrderItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public VisitOrderItem() {
    }
}
