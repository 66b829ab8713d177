/*
 * Binds the activity's views and click handlers. The constructor looks up each required view under
 * the source view and assigns it to the target's fields, routing the save, back and search clicks
 * through debouncing listeners. unbind clears all of this and can run once.
 */
package com.braretia.android.ui.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.lqr.recyclerview.LQRRecyclerView;

public class TransmitNewDepartmentActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the target's fields; null after unbind.
     */
    private TransmitNewDepartmentActivity target;

    /**
     * Clickable views are kept so unbind can detach their listeners.
     */
    private View view2131298756;
    private View view2131296536;
    private View view2131296909;

    @UiThread
    public TransmitNewDepartmentActivity_ViewBinding(TransmitNewDepartmentActivity target) {
        // Uses the window's decor view as the root to search for views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransmitNewDepartmentActivity_ViewBinding(final TransmitNewDepartmentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout; the description string
        // is used in that error.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'mBtnOk' and method 'save'");
        target.mBtnOk = Utils.castView(view, R.id.tv_save, "field 'mBtnOk'", TextView.class);
        view2131298756 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
        target.headerCompanyRcv = Utils.findRequiredViewAsType(source, R.id.de_sel_search_rcv, "field 'headerCompanyRcv'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mainRcv, "field 'recyclerView'", LQRRecyclerView.class);
        target.horRcv = Utils.findRequiredViewAsType(source, R.id.horizonMenu, "field 'horRcv'", LQRRecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.choice_user_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
        view2131296536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.de_sel_search_rl, "method 'search'");
        view2131296909 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TransmitNewDepartmentActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are reset, so a later call fails at the check above.
        this.target = null;

        target.mBtnOk = null;
        target.headerCompanyRcv = null;
        target.recyclerView = null;
        target.horRcv = null;
        target.tv_title = null;

        view2131298756.setOnClickListener(null);
        view2131298756 = null;
        view2131296536.setOnClickListener(null);
        view2131296536 = null;
        view2131296909.setOnClickListener(null);
        view2131296909 = null;
    }
}
