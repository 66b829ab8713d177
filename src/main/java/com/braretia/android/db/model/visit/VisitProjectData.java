package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class VisitProjectData implements Serializable {
    private static final long serialVersionUID = 1L;
    private String value;
    private String visitAttachment;
    private boolean imageFlag;
    private long projectId;
    private long projectItemId;
    private long recordId;
    private long creater;
    private long createTime;
    private Long id;
    private Long attachmentId;

    public VisitProjectData() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getVisitAttachment() {
        return visitAttachment;
    }

    public void setVisitAttachment(String visitAttachment) {
        this.visitAttachment = visitAttachment;
    }

    public boolean getImageFlag() {
        return imageFlag;
    }

    public void setImageFlag(boolean imageFlag) {
        this.imageFlag = imageFlag;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public long getProjectItemId() {
        return projectItemId;
    }

    public void setProjectItemId(long projectItemId) {
        this.projectItemId = projectItemId;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public long getCreater() {
        return creater;
    }

    public void setCreater(long creater) {
        this.creater = creater;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(Long attachmentId) {
        this.attachmentId = attachmentId;
    }
}
