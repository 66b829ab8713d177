package com.braretia.android.ui.pms.bean;

public class PmsHomeDto {
    private int icon;
    private String title;
    private boolean showRedRing;
    private Class<?> cls;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowRedRing() {
        return showRedRing;
    }

    public void setShowRedRing(boolean showRedRing) {
        this.showRedRing = showRedRing;
    }

    public Class<?> getCls() {
        return cls;
    }

    public void setCls(Class<?> cls) {
        this.cls = cls;
    }
}
