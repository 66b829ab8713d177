/*
 * Section-list entry for WorkAssessmentDto: one constructor makes a header row with a title, the
 * other a content row.
 */
package com.braretia.android.ui.pms.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class WorkAssessmentSection extends SectionEntity<WorkAssessmentDto>{
    public WorkAssessmentSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public WorkAssessmentSection(WorkAssessmentDto workAssessmentDto) {
        super(workAssessmentDto);
    }
}
