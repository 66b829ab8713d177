package com.braretia.android.network;

/**
 * Log tag of the app download and the sync steps around it.
 */
public class DownLoadApk {
    public static final String TAG = "DownLoadApk";
}
