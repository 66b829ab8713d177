package com.braretia.android.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Process checks.
 */
public class SystemUtils {

    /** True when a process of this app is running. */
    public static boolean isAPPALive(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
