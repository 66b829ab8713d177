package com.braretia.android.ui.check.body;

/**
 * The store-front photo of a check.
 */
public class ExamineStoreImage {

    private Long id;
    private Long recordId;
    private Long attachmentId;
    private String path;
    private long createTime;
    private Long creater;

    public ExamineStoreImage(Long id, Long recordId, Long attachmentId, String path, long createTime, Long creater) {
        this.id = id;
        this.recordId = recordId;
        this.attachmentId = attachmentId;
        this.path = path;
        this.createTime = createTime;
        this.creater = creater;
    }

    public ExamineStoreImage() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Long getCreater() {
        return creater;
    }

    public void setCreater(Long creater) {
        this.creater = creater;
    }

}
