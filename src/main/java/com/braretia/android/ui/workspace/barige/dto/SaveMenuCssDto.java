package com.braretia.android.ui.workspace.barige.dto;

/**
 * Icon style of a check menu.
 */
public class SaveMenuCssDto {
    private String bgColor;
    private String icon;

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
