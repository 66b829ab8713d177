package com.braretia.android.db.model.inspection;

import java.io.Serializable;

public class InspectionMenus implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String code;
    private String linkUrl;
    private String name;
    private String bgColor;
    private String icon;

    public InspectionMenus() {
    }

    public InspectionMenus(Long id, String code, String linkUrl, String name, String bgColor, String icon) {
        this.id = id;
        this.code = code;
        this.linkUrl = linkUrl;
        this.name = name;
        this.bgColor = bgColor;
        this.icon = icon;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
