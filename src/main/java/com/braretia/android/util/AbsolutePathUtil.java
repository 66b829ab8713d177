package com.braretia.android.util;

public class AbsolutePathUtil {
    private String absolutePath;

    public AbsolutePathUtil() {
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }
}
