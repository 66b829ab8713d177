/*
 * Derives a thumbnail path by putting "_3" before the last dot: "a/b.jpg" gives "a/b_3.jpg", "a/b"
 * gives "a/b_3.", and empty or null gives null.
 */
package com.braretia.android.ui.common.utils;

import com.blankj.utilcode.util.EmptyUtils;

public class GetSmallImageUtil {
    public static String getImage(String sourcePath) {
        if (EmptyUtils.isEmpty(sourcePath)) {
            return null;
        }
        String realPath = sourcePath;
        String suffix = "";

        // 获取文件名和后缀名
        int end = sourcePath.lastIndexOf('.');
        if (end == -1) {
            // 没后缀名
        } else {
            realPath = sourcePath.substring(0, end);
            suffix = sourcePath.substring(end + 1);
        }
        return realPath + "_3." + suffix;
    }
}
