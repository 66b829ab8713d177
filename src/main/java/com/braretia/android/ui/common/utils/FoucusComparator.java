/*
 * Sorts DisplayListDto items with higher isFocus values first and, among equal focus, higher
 * isPlus values first.
 */
package com.braretia.android.ui.common.utils;

import com.braretia.android.ui.check.entity.DisplayListDto;

import java.util.Comparator;

public class FoucusComparator implements Comparator<DisplayListDto> {
    @Override
    public int compare(DisplayListDto o1, DisplayListDto o2) {
        int result = 0;
        int focusDiff = (o2.isFocus() - o1.isFocus());
        if (focusDiff != 0) {
            // Only the sign matters to sorting: o1 with focus 1 against o2 with focus 0 gives -1,
            // putting o1 first.
            result = (focusDiff > 0 ? 3 : -1);
        } else {
            int plusDiff = (o2.isPlus() - o1.isPlus());
            if (plusDiff != 0) {
                result = (plusDiff > 0 ? 1 : -3);
            } else {
                result = 0;
            }
        }
        return result;
    }
}
