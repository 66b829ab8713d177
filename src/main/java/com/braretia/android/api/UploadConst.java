/*
 * Holds shared OkHttp media types for building upload request bodies and multipart parts.
 */
package com.braretia.android.api;

import okhttp3.MediaType;

/**
 * 收集统一参数的接口
 */
public interface UploadConst {

    public static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    public static final MediaType MEDIA_TYPE_FILE = MediaType.parse("multipart/form-data");

}
