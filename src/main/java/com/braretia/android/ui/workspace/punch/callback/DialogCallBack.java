/*
 * Callback interface for a dialog: onIdentify receives a string, and onCancel reports a cancel.
 */
package com.braretia.android.ui.workspace.punch.callback;

public interface DialogCallBack {
    void onIdentify(String identify);

    void onCancel();
}
