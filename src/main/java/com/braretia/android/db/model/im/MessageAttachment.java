package com.braretia.android.db.model.im;

import java.io.Serializable;

public class MessageAttachment implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private long attachmentId;
    private String url;
    private String fileName;
    private long fileSize;
    private int category;
    private long dateline;

    public MessageAttachment() {
    }

    public MessageAttachment(Long id, long attachmentId, String url, String fileName, long fileSize, int category, long dateline) {
        this.id = id;
        this.attachmentId = attachmentId;
        this.url = url;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.category = category;
        this.dateline = dateline;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(long attachmentId) {
        this.attachmentId = attachmentId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }
}
