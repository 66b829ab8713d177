package com.braretia.android.ui.chat.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats millisecond times for lists and chat rows relative to now (today, yesterday, this
 * year, older), and the stay between two times.
 */
public class FriendLyTimeUtils {

    private FriendLyTimeUtils() {
    }

    /**
     * Today "HH:mm", yesterday "昨天 HH:mm", this year "MM-dd HH:mm", otherwise
     * "yyyy-MM-dd HH:mm".
     */
    public static String getFriendlyTimeSpanByNow(long millis) {
        if (millis <= 0) {
            return "";
        }
        long todayStart = getDayStart(System.currentTimeMillis());
        if (millis >= todayStart) {
            return format("HH:mm", millis);
        } else if (millis >= todayStart - 24L * 60 * 60 * 1000) {
            return "昨天 " + format("HH:mm", millis);
        } else if (isSameYear(millis)) {
            return format("MM-dd HH:mm", millis);
        }
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /**
     * Approval lists: today "HH:mm", yesterday "昨天", this year "MM月dd日", otherwise
     * "yyyy年MM月dd日".
     */
    public static String getApprovalTimeByNow(long millis) {
        if (millis <= 0) {
            return "";
        }
        long todayStart = getDayStart(System.currentTimeMillis());
        if (millis >= todayStart) {
            return format("HH:mm", millis);
        } else if (millis >= todayStart - 24L * 60 * 60 * 1000) {
            return "昨天";
        } else if (isSameYear(millis)) {
            return format("MM月dd日", millis);
        }
        return format("yyyy年MM月dd日", millis);
    }

    /**
     * The time spent between inMillis and outMillis, e.g. "1小时5分钟"; under a minute "0分钟".
     */
    public static String getCheckStoreCount(long inMillis, long outMillis) {
        long minutes = (outMillis - inMillis) / (60 * 1000);
        if (minutes < 0) {
            minutes = 0;
        }
        long hours = minutes / 60;
        long rest = minutes % 60;
        if (hours > 0) {
            return hours + "小时" + rest + "分钟";
        }
        return rest + "分钟";
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    private static long getDayStart(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static boolean isSameYear(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR);
    }
}
