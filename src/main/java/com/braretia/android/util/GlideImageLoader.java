package com.braretia.android.util;

public class GlideImageLoader {

    public GlideImageLoader() {
    }
}
