package com.braretia.android.ui.workspace.approval.model;

import java.io.File;

/**
 * An account type (id, name, icon); the same bean also carries a picked image and its upload.
 */
public class AccountTypeDto {
    private String id;
    private String name;
    private String icon;
    private boolean selected;
    private String path;
    private String url;
    private transient File file;
    private boolean upload;
    private UploadImageDto uploadImageDto;
    private long attachmentId;
    private long exStoreImgId;
    private Long abId;
    private String pmWeeklyId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }

    public UploadImageDto getUploadImageDto() {
        return uploadImageDto;
    }

    public void setUploadImageDto(UploadImageDto uploadImageDto) {
        this.uploadImageDto = uploadImageDto;
    }

    public long getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(long attachmentId) {
        this.attachmentId = attachmentId;
    }

    public long getExStoreImgId() {
        return exStoreImgId;
    }

    public void setExStoreImgId(long exStoreImgId) {
        this.exStoreImgId = exStoreImgId;
    }

    public Long getAbId() {
        return abId;
    }

    public void setAbId(Long abId) {
        this.abId = abId;
    }

    public String getPmWeeklyId() {
        return pmWeeklyId;
    }

    public void setPmWeeklyId(String pmWeeklyId) {
        this.pmWeeklyId = pmWeeklyId;
    }
}
