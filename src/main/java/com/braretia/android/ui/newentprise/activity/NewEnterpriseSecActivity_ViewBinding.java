/*
 * Connects NewEnterpriseSecActivity to its layout. The constructor finds the code view, the phone
 * text and both resend texts, and stores them on the activity. It also attaches debounced
 * listeners that call reSend(), back() and btnNextCheckCode(). unbind() nulls those fields and
 * removes the listeners, and may run only once.
 */
package com.braretia.android.ui.newentprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cjh.authnumberviewlibrary.AuthNumberView;

import com.braretia.android.R;

public class NewEnterpriseSecActivity_ViewBinding implements Unbinder {
    private NewEnterpriseSecActivity target;

    private View view2131298252;
    private View view2131296533;
    private View view2131297811;

    @UiThread
    public NewEnterpriseSecActivity_ViewBinding(NewEnterpriseSecActivity target) {
        // Uses the window's decor view as the root, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewEnterpriseSecActivity_ViewBinding(final NewEnterpriseSecActivity target, View source) {
        this.target = target;

        View view;
        target.gridPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'gridPasswordView'", AuthNumberView.class);
        target.extiPhone = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'extiPhone'", TextView.class);
        // One lookup feeds both the resendTv field, after castView checks it is a TextView, and
        // the listener that calls reSend().
        view = Utils.findRequiredView(source, R.id.resend_tv, "field 'resendTv' and method 'reSend'");
        target.resendTv = Utils.castView(view, R.id.resend_tv, "field 'resendTv'", TextView.class);
        view2131298252 = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a double tap sends one SMS request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reSend();
            }
        });
        target.resend2Tv = Utils.findRequiredViewAsType(source, R.id.resend_tv2, "field 'resend2Tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        view2131296533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.next_btn, "method 'btnNextCheckCode'");
        view2131297811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnNextCheckCode();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewEnterpriseSecActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridPasswordView = null;
        target.extiPhone = null;
        target.resendTv = null;
        target.resend2Tv = null;

        // Removing the listeners drops the anonymous classes that still point at the activity, so
        // the views no longer keep it reachable.
        view2131298252.setOnClickListener(null);
        view2131298252 = null;
        view2131296533.setOnClickListener(null);
        view2131296533 = null;
        view2131297811.setOnClickListener(null);
        view2131297811 = null;
    }
}
