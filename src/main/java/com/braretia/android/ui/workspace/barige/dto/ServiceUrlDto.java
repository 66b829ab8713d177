package com.braretia.android.ui.workspace.barige.dto;

/**
 * Address the page asks the app to open.
 */
public class ServiceUrlDto {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
