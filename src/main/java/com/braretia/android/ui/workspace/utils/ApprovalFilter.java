package com.braretia.android.ui.workspace.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class ApprovalFilter {

    /**
     * @param digits the bits of decimals
     * @return inputFilter
     */
    public static InputFilter getFilter(final int digits) {
        // Trims typed input so the decimal part of the existing text does not exceed digits
        // places.
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                if (TextUtils.isEmpty(source)) {
                    return null;
                }

                String dValue = dest.toString();
                String[] splitArray = dValue.split("\\.");
                if (splitArray.length > 1) {
                    String dotValue = splitArray[1];
                    // Example with digits 2: dest "3.45" gives dotValue "45", diff 1, so one char
                    // is cut from the end of source.
                    int diff = dotValue.length() + 1 - digits;
                    if (diff > 0) {
                        // If diff exceeds end - start this index is negative and subSequence
                        // throws; the check also ignores where dstart falls, so typing before the
                        // dot is trimmed too.
                        return source.subSequence(start, end - diff);
                    }
                }
                return null;
            }
        };
    }
}
