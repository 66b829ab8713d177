/*
 * Builds and shows an AlertDialog in one call, without returning the dialog to the caller.
 */
package com.braretia.android.ui.common.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

/**
 * des:工具类，dialog
 */
public class DialogUtils {
    public static void showDialog(Context context, String title, String msg, String leftText, String rightText, DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Each empty or null text leaves its part out, so a dialog whose two button texts are both
        // empty has no buttons.
        if (!TextUtils.isEmpty(title)) {
            alertDialogBuilder.setTitle(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            alertDialogBuilder.setMessage(msg);
        }
        if (!TextUtils.isEmpty(leftText)) {
            // The left text becomes the negative button and the right text the positive one.
            alertDialogBuilder.setNegativeButton(leftText, leftListener);
        }
        if (!TextUtils.isEmpty(rightText)) {
            alertDialogBuilder.setPositiveButton(rightText, rightListener);
        }
        alertDialogBuilder.show();
    }
}
