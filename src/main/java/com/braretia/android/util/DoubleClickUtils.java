/*
 * Debounces clicks across the whole app with one static timestamp shared by every caller; a call
 * within 500 ms of the last accepted call returns true.
 */
package com.braretia.android.util;

import android.os.SystemClock;

/**
 * 双击工具类
 */
public class DoubleClickUtils {


    /**
     * 用来标识请求的时间
     */
    private static long lastClickTime;

    /**
     * 判断两次点击的间隔，如果小于500，则认为是多次无效点击
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;


    public static boolean isFastDoubleClick() {
        long currentTime = SystemClock.elapsedRealtime();
        boolean flag = false;
        long timeInterval = currentTime - lastClickTime;
        // Rejected calls leave lastClickTime unchanged, so with calls at t, t+400 and t+600 ms the
        // second is rejected and the third is accepted.
        if (timeInterval <= MIN_CLICK_DELAY_TIME) {
            flag = true;
        } else {
            lastClickTime = currentTime;
        }
        return flag;
    }
}
