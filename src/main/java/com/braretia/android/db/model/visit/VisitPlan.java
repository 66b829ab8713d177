package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class VisitPlan implements Serializable {
    private static final long serialVersionUID = 1L;
    private int planCount;

    public VisitPlan() {
    }

    public int getPlanCount() {
        return planCount;
    }

    public void setPlanCount(int planCount) {
        this.planCount = planCount;
    }
}
