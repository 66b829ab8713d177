package com.braretia.android.ui.group.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popup sliding up from the bottom of the screen. Subclasses build its content from data in
 * generateCustomView, which runs when the popup is first shown, after their own fields are set.
 */
public abstract class BottomPushPopupWindow<T> extends PopupWindow {

    protected Context context;
    private T data;

    public BottomPushPopupWindow(Context context, T data) {
        super(context);
        this.context = context;
        this.data = data;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(android.R.style.Animation_InputMethod);
    }

    protected abstract View generateCustomView(T data);

    public void show(Activity activity) {
        if (getContentView() == null) {
            setContentView(generateCustomView(data));
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
