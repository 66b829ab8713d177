package com.braretia.android.util;

import android.os.Handler;

import com.braretia.android.app.JtecApplication;

/**
 * Posting work to the main thread.
 */
public class UIUtils {

    public static Handler getMainThreadHandler() {
        return JtecApplication.getmHandler();
    }

    public static void postTaskDelay(Runnable task, int delayMillis) {
        getMainThreadHandler().postDelayed(task, delayMillis);
    }
}
