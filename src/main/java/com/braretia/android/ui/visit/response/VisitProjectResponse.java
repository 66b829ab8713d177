/*
 * A plain holder for a list of VisitProject procedures and a list of VisitProjectItem procedure
 * details.
 */
package com.braretia.android.ui.visit.response;

import com.braretia.android.db.model.visit.VisitProject;
import com.braretia.android.db.model.visit.VisitProjectItem;

import java.util.List;

public class VisitProjectResponse {

    private List<VisitProject> procedures;
    private List<VisitProjectItem> proceduresDetails;

    /**
     * The accessors spelled getProcedeures and setProcedeures read and write the procedures field.
     */
    public List<VisitProject> getProcedeures() {
        return procedures;
    }

    public void setProcedeures(List<VisitProject> procedeures) {
        this.procedures = procedeures;
    }

    public List<VisitProjectItem> getProceduresDetails() {
        return proceduresDetails;
    }

    public void setProceduresDetails(List<VisitProjectItem> proceduresDetails) {
        this.proceduresDetails = proceduresDetails;
    }
}
