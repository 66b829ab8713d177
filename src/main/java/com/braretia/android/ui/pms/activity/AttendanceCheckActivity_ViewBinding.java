/*
 * Connects AttendanceCheckActivity to its layout: it looks up the back row, the list and the
 * attendance button, stores them in the activity's fields, and sends clicks on the back row and
 * the button to target.onViewClicked. unbind reverses this and may run only once per binding.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class AttendanceCheckActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
     */
    private AttendanceCheckActivity target;

    /**
     * Kept so unbind can detach the click listener from the back row.
     */
    private View view2131296536;

    private View view2131296519;

    @UiThread
    public AttendanceCheckActivity_ViewBinding(AttendanceCheckActivity target) {
        // Using the window's decor view as the root lets every lookup search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendanceCheckActivity_ViewBinding(final AttendanceCheckActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent, and the message names the field and method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.back_rl, "field 'ivBack'", RelativeLayout.class);
        view2131296536 = view;
        // DebouncingOnClickListener filters rapid repeated taps, so onViewClicked is not run twice
        // for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.attendance_bt, "field 'attendanceBt' and method 'onViewClicked'");
        target.attendanceBt = Utils.castView(view, R.id.attendance_bt, "field 'attendanceBt'", Button.class);
        view2131296519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AttendanceCheckActivity target = this.target;
        // A second unbind throws here because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.recycleview = null;
        target.attendanceBt = null;

        // Removing the listeners stops later taps from reaching a destroyed activity through these
        // anonymous classes.
        view2131296536.setOnClickListener(null);
        view2131296536 = null;
        view2131296519.setOnClickListener(null);
        view2131296519 = null;
    }
}
