package com.braretia.android.util;

import android.os.Environment;

import com.braretia.android.app.JtecApplication;

import java.io.File;

/**
 * The app's folders for voice messages and cached or saved images; init creates them.
 */
public class FileManager {
    private static final String ROOT_DIR = "JingTongXY";
    private static final String SOUND_DIR = "sound";
    private static final String IMAGE_DIR = "image";

    private static File root;

    public static void init() {
        File base = JtecApplication.getInstance().getExternalFilesDir(null);
        if (base == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            base = JtecApplication.getInstance().getFilesDir();
        }
        root = new File(base, ROOT_DIR);
        mkdirs(new File(root, SOUND_DIR));
        mkdirs(new File(root, IMAGE_DIR));
    }

    private static void mkdirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    private static String dir(String name) {
        if (root == null) {
            init();
        }
        File dir = new File(root, name);
        mkdirs(dir);
        return dir.getAbsolutePath();
    }

    /** Folder of the recorded and received voice messages. */
    public static String getSoundPath() {
        return dir(SOUND_DIR);
    }

    /** Folder of downloaded and cached images. */
    public static String getImageCachePath() {
        return dir(IMAGE_DIR);
    }
}
