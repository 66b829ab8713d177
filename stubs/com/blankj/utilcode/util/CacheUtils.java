// Replacement for com.blankj.utilcode.util.CacheUtils (dropped from the served utilcode 1.30.7): the app's disk cache.
package com.blankj.utilcode.util;

import java.io.File;

public final class CacheUtils {

    private static CacheUtils sInstance;

    private final File mCacheDir;

    private CacheUtils(File cacheDir) {
        mCacheDir = cacheDir;
    }

    public static synchronized CacheUtils getInstance() {
        if (sInstance == null) {
            sInstance = new CacheUtils(new File(Utils.getApp().getCacheDir(), "cacheUtils"));
        }
        return sInstance;
    }

    /** Deletes every cached file; true when all of them are gone. */
    public boolean clear() {
        File[] files = mCacheDir.listFiles();
        if (files == null) {
            return true;
        }
        boolean cleared = true;
        for (File file : files) {
            cleared &= deleteAll(file);
        }
        return cleared;
    }

    private static boolean deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
