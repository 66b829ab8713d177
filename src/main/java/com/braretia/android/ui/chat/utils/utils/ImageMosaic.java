package com.braretia.android.ui.chat.utils.utils;

import android.text.TextUtils;

import com.braretia.android.db.model.im.MessageEntity;

import java.io.File;

/**
 * Builds full media addresses: stored avatars and attachments are paths relative to the media
 * server; full URLs and local files are kept as they are.
 */
public class ImageMosaic {

    private static final String MEDIA_URL = "http://media.example:8888//media/";

    private ImageMosaic() {
    }

    public static String getAddUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http") || url.startsWith(File.separator)) {
            return url;
        }
        return MEDIA_URL + url;
    }

    /**
     * The picture of an image or location message: the local file while it still exists (own
     * messages), else the uploaded image's address.
     */
    public static String getImageUrl(MessageEntity message) {
        String filePath = message.getFilePath();
        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
            return filePath;
        }
        return getAddUrl(message.getImageUrl());
    }
}
