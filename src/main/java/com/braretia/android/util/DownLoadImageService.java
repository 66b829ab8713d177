package com.braretia.android.util;

public class DownLoadImageService {

    public DownLoadImageService() {
    }
}
