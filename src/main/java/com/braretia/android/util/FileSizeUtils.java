package com.braretia.android.util;

public class FileSizeUtils {
    private long printSize;

    public FileSizeUtils() {
    }

    public long getPrintSize() {
        return printSize;
    }

    public void setPrintSize(long printSize) {
        this.printSize = printSize;
    }
}
