package com.braretia.android.ui.workspace.barige.dto;

/**
 * A check menu exchanged with the page.
 */
public class SaveMenuDto {
    private String code;
    private String name;
    private String linkUrl;
    private SaveMenuCssDto iconCss;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public SaveMenuCssDto getIconCss() {
        return iconCss;
    }

    public void setIconCss(SaveMenuCssDto iconCss) {
        this.iconCss = iconCss;
    }
}
