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
                if (splitArray.length > 1 && dstart > dValue.indexOf('.')) {
                    String dotValue = splitArray[1];
                    // Example with digits 2: dest "3.45" with no selection gives room 0, so the
                    // typed chars are dropped.
                    int room = digits - (dotValue.length() - (dend - dstart));
                    if (end - start > room) {
                        // Keep only as many chars as still fit; none when the decimals are
                        // already full or over.
                        return source.subSequence(start, start + Math.max(room, 0));
                    }
                }
                return null;
            }
        };
    }
}
