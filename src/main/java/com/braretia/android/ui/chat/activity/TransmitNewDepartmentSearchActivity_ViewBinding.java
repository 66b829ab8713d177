/*
 * Binds TransmitNewDepartmentSearchActivity's annotated fields to views found by id and routes the
 * save and cancel taps to its methods; unbind undoes all of it.
 */
package com.braretia.android.ui.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.lqr.recyclerview.LQRRecyclerView;

public class TransmitNewDepartmentSearchActivity_ViewBinding implements Unbinder {
    private TransmitNewDepartmentSearchActivity target;

    private View view2131298756;

    private View view2131296723;

    @UiThread
    public TransmitNewDepartmentSearchActivity_ViewBinding(TransmitNewDepartmentSearchActivity target) {
        // With no source view given, lookups run against the activity window's decor view, so the
        // content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransmitNewDepartmentSearchActivity_ViewBinding(final TransmitNewDepartmentSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.de_sel_search_rl, "field 'mClearEditText'", ClearEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.person_rcv, "field 'recyclerView'", LQRRecyclerView.class);
        // tv_save is fetched once and serves both as the mBtnOk field and as the save click
        // target. The view is kept so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'mBtnOk' and method 'save'");
        target.mBtnOk = Utils.castView(view, R.id.tv_save, "field 'mBtnOk'", TextView.class);
        view2131298756 = view;
        // DebouncingOnClickListener filters rapid repeated taps before it calls the target method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
        target.horRcv = Utils.findRequiredViewAsType(source, R.id.horizonMenu, "field 'horRcv'", LQRRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cancle_tv, "method 'cancel'");
        view2131296723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TransmitNewDepartmentSearchActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClearEditText = null;
        target.recyclerView = null;
        target.mBtnOk = null;
        target.horRcv = null;

        // Removing the listeners stops the views from holding a reference to the activity through
        // the anonymous click handlers.
        view2131298756.setOnClickListener(null);
        view2131298756 = null;
        view2131296723.setOnClickListener(null);
        view2131296723 = null;
    }
}
