// Replacement for com.hss01248.dialog.StyledDialog (not served): builds iOS-style alerts, bottom sheets and
// multi-choice dialogs, shown on the activity in front (MyActyManager).
package com.hss01248.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.hss01248.dialog.config.ConfigBean;
import com.hss01248.dialog.interfaces.MyDialogListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class StyledDialog {

    public static Context context;

    private static WeakReference<Dialog> sCurrentDialog;

    public static void init(Context context) {
        StyledDialog.context = context;
    }

    public static ConfigBean buildIosAlert(CharSequence title, CharSequence msg, MyDialogListener listener) {
        return new ConfigBean(ConfigBean.TYPE_IOS_ALERT).alert(title, msg, listener);
    }

    public static ConfigBean buildCustomBottomSheet(View customView) {
        return new ConfigBean(ConfigBean.TYPE_BOTTOM_SHEET).customView(customView);
    }

    public static ConfigBean buildMdMultiChoose(CharSequence title, CharSequence[] words,
                                                List<Integer> selectedIndexs, MyDialogListener listener) {
        return new ConfigBean(ConfigBean.TYPE_MD_MULTI_CHOOSE).multiChoose(title, words, selectedIndexs, listener);
    }

    /** Dismisses the given dialogs, or with none given the one shown last. */
    public static void dismiss(DialogInterface... dialogs) {
        if (dialogs != null && dialogs.length > 0) {
            for (DialogInterface dialog : dialogs) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            return;
        }
        Dialog current = sCurrentDialog == null ? null : sCurrentDialog.get();
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
    }

    public static void setCurrentDialog(Dialog dialog) {
        sCurrentDialog = new WeakReference<>(dialog);
    }
}
