package com.braretia.android.util;

import java.util.Locale;

/**
 * Formats a byte count for display, e.g. 1536 gives "1.50KB".
 */
public class FileSizeUtils {

    public static String getPrintSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        double value = size / 1024.0;
        if (value < 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", value);
        }
        value /= 1024;
        if (value < 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", value);
        }
        return String.format(Locale.getDefault(), "%.2fGB", value / 1024);
    }
}
