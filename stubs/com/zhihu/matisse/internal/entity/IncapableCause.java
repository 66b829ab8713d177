// Replacement for com.zhihu.matisse.internal.entity.IncapableCause (not served): why a Filter refuses an item.
package com.zhihu.matisse.internal.entity;

import android.content.Context;
import android.widget.Toast;

public class IncapableCause {

    public static final int DIALOG = 0x01;

    private final int mForm;
    private final String mMessage;

    public IncapableCause(int form, String message) {
        mForm = form;
        mMessage = message;
    }

    /** Tells the user why the item was left out. */
    public static void handleCause(Context context, IncapableCause cause) {
        if (cause != null && cause.mMessage != null) {
            Toast.makeText(context, cause.mMessage, cause.mForm == DIALOG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
