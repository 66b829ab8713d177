package com.braretia.android.util;

public class ImageLoaderUtil {

    public ImageLoaderUtil() {
    }
}
