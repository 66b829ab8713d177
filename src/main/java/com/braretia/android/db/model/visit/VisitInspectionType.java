package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class VisitInspectionType implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private long activityId;
    private long recordId;

    public VisitInspectionType() {
    }

    public VisitInspectionType(Long id, long activityId, long recordId) {
        this.id = id;
        this.activityId = activityId;
        this.recordId = recordId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }
}
