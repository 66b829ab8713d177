package com.braretia.android.util;

public class UIUtils {
    private String mainThreadHandler;

    public UIUtils() {
    }

    public String getMainThreadHandler() {
        return mainThreadHandler;
    }

    public void setMainThreadHandler(String mainThreadHandler) {
        this.mainThreadHandler = mainThreadHandler;
    }
}
