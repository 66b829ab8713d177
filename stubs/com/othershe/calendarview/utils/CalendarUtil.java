// Replacement for othershe CalendarView (not served): date helpers.
package com.othershe.calendarview.utils;

import java.util.Calendar;

public class CalendarUtil {

    /** Today as {year, month (1-12), day}. */
    public static int[] getCurrentDate() {
        Calendar c = Calendar.getInstance();
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    /** "y.m" or "y.m.d" as numbers; a missing day is 1. */
    public static int[] strToArray(String str) {
        String[] parts = str.split("\\.");
        int[] result = {0, 1, 1};
        for (int i = 0; i < parts.length && i < 3; i++) {
            result[i] = Integer.parseInt(parts[i].trim());
        }
        return result;
    }
}
