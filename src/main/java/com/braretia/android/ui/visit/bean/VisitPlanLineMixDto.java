/*
 * Groups the plan lines with their line-store references. The accessor names, getPlanLines and
 * getStoreRefs, differ from the field names they read.
 */
package com.braretia.android.ui.visit.bean;

import com.braretia.android.db.model.visit.LineStoreRef;
import com.braretia.android.db.model.visit.PlanLine;

import java.util.List;

public class VisitPlanLineMixDto {

    private List<PlanLine> lines;
    /**
     * This field has package access, unlike lines, so code in the same package can read or replace
     * it without the accessors.
     */
    List<LineStoreRef> lineStores;

    public List<PlanLine> getPlanLines() {
        return lines;
    }

    public void setPlanLines(List<PlanLine> lines) {
        this.lines = lines;
    }

    public List<LineStoreRef> getStoreRefs() {
        return lineStores;
    }

    public void setStoreRefs(List<LineStoreRef> storeRefs) {
        this.lineStores = storeRefs;
    }
}
