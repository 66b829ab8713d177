package com.braretia.android.util;

public class GlideUtils {

    public GlideUtils() {
    }
}
