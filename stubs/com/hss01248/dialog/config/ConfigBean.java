// Replacement for com.hss01248.dialog.config.ConfigBean (not served): the settings of one StyledDialog, shown by show().
package com.hss01248.dialog.config;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.TextView;

import com.hss01248.dialog.MyActyManager;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

import java.util.ArrayList;
import java.util.List;

public class ConfigBean {

    public static final int TYPE_IOS_ALERT = 1;
    public static final int TYPE_BOTTOM_SHEET = 2;
    public static final int TYPE_MD_MULTI_CHOOSE = 3;

    private final int type;
    private CharSequence title;
    private CharSequence msg;
    private MyDialogListener listener;
    private View customView;
    private CharSequence[] words;
    private boolean[] checkedStates;
    private int msgTxtSize;
    private int btnTxtSize;
    private CharSequence text1 = "确定";
    private CharSequence text2 = "取消";
    private boolean cancelable = true;
    private boolean outsideTouchable = true;

    public ConfigBean(int type) {
        this.type = type;
    }

    public ConfigBean alert(CharSequence title, CharSequence msg, MyDialogListener listener) {
        this.title = title;
        this.msg = msg;
        this.listener = listener;
        return this;
    }

    public ConfigBean customView(View customView) {
        this.customView = customView;
        return this;
    }

    public ConfigBean multiChoose(CharSequence title, CharSequence[] words, List<Integer> selectedIndexs,
                                  MyDialogListener listener) {
        this.title = title;
        this.words = words;
        this.listener = listener;
        this.checkedStates = new boolean[words.length];
        if (selectedIndexs != null) {
            for (Integer index : selectedIndexs) {
                if (index != null && index >= 0 && index < words.length) {
                    checkedStates[index] = true;
                }
            }
        }
        return this;
    }

    public ConfigBean setMsgSize(int size) {
        this.msgTxtSize = size;
        return this;
    }

    public ConfigBean setBtnSize(int size) {
        this.btnTxtSize = size;
        return this;
    }

    /** Texts of the first and second buttons; a null second text leaves one button. */
    public ConfigBean setBtnText(CharSequence text1, CharSequence text2) {
        this.text1 = text1;
        this.text2 = text2;
        return this;
    }

    public ConfigBean setCancelable(boolean cancelable, boolean outsideTouchable) {
        this.cancelable = cancelable;
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    public Dialog show() {
        Context context = MyActyManager.getInstance().getCurrentActivity();
        if (context == null) {
            context = StyledDialog.context;
        }
        Dialog dialog;
        if (type == TYPE_BOTTOM_SHEET) {
            dialog = buildBottomSheet(context);
        } else {
            dialog = buildAlert(context);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        StyledDialog.setCurrentDialog(dialog);
        dialog.show();
        if (dialog instanceof AlertDialog) {
            applyTextSizes((AlertDialog) dialog);
        }
        return dialog;
    }

    private Dialog buildBottomSheet(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewParent parent = customView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(customView);
        }
        dialog.setContentView(customView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private Dialog buildAlert(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        if (type == TYPE_MD_MULTI_CHOOSE) {
            builder.setMultiChoiceItems(words, checkedStates, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    checkedStates[which] = isChecked;
                }
            });
            builder.setPositiveButton(text1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    List<Integer> selectedIndex = new ArrayList<>();
                    List<CharSequence> selectedStrs = new ArrayList<>();
                    for (int i = 0; i < checkedStates.length; i++) {
                        if (checkedStates[i]) {
                            selectedIndex.add(i);
                            selectedStrs.add(words[i]);
                        }
                    }
                    listener.onFirst();
                    listener.onChoosen(selectedIndex, selectedStrs, checkedStates);
                }
            });
            builder.setNegativeButton(text2, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onSecond();
                }
            });
            return builder.create();
        }
        builder.setMessage(msg);
        builder.setNegativeButton(text1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onFirst();
            }
        });
        if (text2 != null) {
            builder.setPositiveButton(text2, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onSecond();
                }
            });
        }
        return builder.create();
    }

    private void applyTextSizes(AlertDialog dialog) {
        if (msgTxtSize > 0) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (message != null) {
                message.setTextSize(msgTxtSize);
            }
        }
        if (btnTxtSize > 0) {
            int[] buttons = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE};
            for (int which : buttons) {
                if (dialog.getButton(which) != null) {
                    dialog.getButton(which).setTextSize(btnTxtSize);
                }
            }
        }
    }
}
