// Stand-in for Stetho (a debug bridge; 1.5.0 is not served): its log helper, writing to the Android log.
package com.facebook.stetho.common;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "stetho";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
