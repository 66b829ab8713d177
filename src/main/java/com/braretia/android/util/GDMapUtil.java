package com.braretia.android.util;

public class GDMapUtil {

    public GDMapUtil() {
    }
}
