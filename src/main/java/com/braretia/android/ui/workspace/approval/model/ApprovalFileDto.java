package com.braretia.android.ui.workspace.approval.model;

import java.io.Serializable;

/**
 * A file or image picked for a form field, with its server record once uploaded.
 */
public class ApprovalFileDto implements Serializable {
    private String id;
    private String name;
    private String path;
    private String size;
    private String url;
    private boolean upload;
    private UploadImageDto uploadImageDto;

    public ApprovalFileDto() {
    }

    public ApprovalFileDto(String path) {
        this.path = path;
    }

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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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
}
