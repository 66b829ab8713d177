package com.braretia.android.ui.check.body;

/**
 * A product-information photo of a store check.
 */
public class ExamineGoodInfoCollection {

    private Long id;
    private Long recordId;
    private Long rowId;
    private Long attachmentId;
    private String path;
    private long createTime;

    public ExamineGoodInfoCollection(Long id, Long recordId, Long rowId, Long attachmentId, String path, long createTime) {
        this.id = id;
        this.recordId = recordId;
        this.rowId = rowId;
        this.attachmentId = attachmentId;
        this.path = path;
        this.createTime = createTime;
    }

    public ExamineGoodInfoCollection() {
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

    public Long getRowId() {
        return rowId;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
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
