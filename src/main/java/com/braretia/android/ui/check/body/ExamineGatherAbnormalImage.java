package com.braretia.android.ui.check.body;

/**
 * A photo of an exception record.
 */
public class ExamineGatherAbnormalImage {

    private Long id;
    private Long abnormalId;
    private Long recordId;
    private Long attachmentId;
    private String path;
    private long createTime;

    public ExamineGatherAbnormalImage(Long id, Long abnormalId, Long recordId, Long attachmentId, String path, long createTime) {
        this.id = id;
        this.abnormalId = abnormalId;
        this.recordId = recordId;
        this.attachmentId = attachmentId;
        this.path = path;
        this.createTime = createTime;
    }

    public ExamineGatherAbnormalImage() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAbnormalId() {
        return abnormalId;
    }

    public void setAbnormalId(Long abnormalId) {
        this.abnormalId = abnormalId;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public Long getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(Long attachmentId) {
        this.attachmentId = attachmentId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}
