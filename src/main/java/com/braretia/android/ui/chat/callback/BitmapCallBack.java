/*
 * Callback interface that hands a Bitmap to its implementer through onSuccess.
 */
package com.braretia.android.ui.chat.callback;

import android.graphics.Bitmap;

public interface BitmapCallBack {
    public void onSuccess(Bitmap bitmap);
}
