package com.braretia.android.network;

public class CheckUpdateUtils {

    public CheckUpdateUtils() {
    }
}
