package com.braretia.android.ui.workspace.approval.adapter;

/**
 * A person shown in the gallery row: name and picture address.
 */
public class SortModel {
    private String name;
    private String url;

    public SortModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
