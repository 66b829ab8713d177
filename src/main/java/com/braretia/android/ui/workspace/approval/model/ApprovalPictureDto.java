package com.braretia.android.ui.workspace.approval.model;

/**
 * Picture of a process diagram.
 */
public class ApprovalPictureDto {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
