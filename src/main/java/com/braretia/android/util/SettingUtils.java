package com.braretia.android.util;

public class SettingUtils {

    public SettingUtils() {
    }
}
